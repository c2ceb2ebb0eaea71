package unnamed;

/** Moves a skiing grandma along her direction at her ski speed, playing the ski loop. */
public class SkiScript extends ArenaHost {
    public final ArenaHost parent;

    public SkiScript(ArenaHost parent) {
        super("ski");
        this.parent = parent;
    }

    @Override
    public void onRun() {
        ArenaHost.playAnimationLoop(this, "ski/default");
    }

    @Override
    public void doTick(long ms) {
        super.doTick(ms);
        Grandma grandma = (Grandma) actor;
        // Direction 1 moves toward smaller x, and any other direction toward larger x.
        float sign = grandma.getDirection() == 1 ? -1f : 1f;
        // The speed is per second and scaled: speed 50, scale 2 and 16 ms move the actor 1.6.
        grandma.setWorldX(grandma.getWorldX() + sign * grandma.skiSpeed * grandma.getScale() * ms / 1000f);
    }
}
