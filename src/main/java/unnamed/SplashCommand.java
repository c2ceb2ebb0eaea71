package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** A splash where grandpa is: 0 jumping in, 1 the splashes of his swim, 2 coming out. Ends at once. */
public class SplashCommand extends Command {
    public final GrandpaSwimmingScene scene;
    public final int kind;

    public SplashCommand(GrandpaSwimmingScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void start() {
        // Kind 1 uses the looping splash; kinds 0 and 2 share the one-shot splash.
        ArenaActor splash = (ArenaActor) (kind == 1 ? scene.getSplashLoop() : scene.getSplash());
        splash.setWorldX(scene.getActor().getWorldX());
        // Placed at grandpa's x and one z unit off his depth.
        splash.setWorldZ(scene.getActor().getWorldZ() + 1.0f);
        splash.setVisible(true);
        // The animation loops only for kind 1.
        GaitActor.playAnimation(splash, 0, "animation", kind == 1, false, 1.0f, 0.0f, 0);
        if (scene.splashSprite != null) SoundPlayer.play(scene.getSoundContext(), scene.splashSprite, 1.0f, 2);
        // Reset right after starting, so the command ends at once.
        reset();
    }
}
