package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** A mini scene played on the arena's scene holder: the holder shows itself, plays a scene and hides again. */
public class AnimationFrame extends Command {
    public static final String[] SCENES = {"mini_scene/default"};
    public ArenaActor holder;
    public String scene;
    public rs.lib.mp.spine.SpineTrackEntry entry;

    public void setActor(ArenaActor holder) {
        this.holder = holder;
    }

    // Picks the scene to play; false when there is none.
    public boolean isAvailable() {
        // SCENES has a single entry, so it is always the pick and the result is always true. start
        // plays the scene picked here, so this must run first.
        scene = SCENES[Defaults.random.nextInt(SCENES.length)];
        return scene != null;
    }

    @Override
    public void start() {
        holder.setVisible(true);
        entry = GaitActor.playMainAnimation(holder, scene, 0);
        // When nothing plays, the command ends at once. The holder stays visible until dispose.
        if (entry == null) reset();
    }

    @Override
    public void update(float delta) {
        if (entry == null || entry.isComplete()) reset();
    }

    @Override
    public void dispose() {
        // The holder is hidden only here. It is null when setActor was never called.
        if (holder != null) holder.setVisible(false);
        super.dispose();
    }
}
