package unnamed;

/** The physics of an actor in a scene: his velocity (world units a frame, at 60 frames a second), how it moves him and how fast it dies down. */
public class ArenaPhysics {
    public MotionMode mode = MotionMode.WALK;
    // The share of the velocity lost in a second when gliding.
    public float damping;
    public final Pose velocity = new Pose();

    // Moves the actor by his velocity over the seconds given.
    public void apply(yo.lib.mp.gl.landscape.actor.LandscapeActor actor, float seconds) {
        // Velocity is per 60th of a second, so 2 units over 0.5 s moves 2 × 0.5 × 60 = 60 units.
        actor.setWorldX(actor.getWorldX() + velocity.values[0] * seconds * 60.0f);
        // Only x and z change; y (values[1]) leaves the position as it is.
        actor.setWorldZ(actor.getWorldZ() + velocity.values[2] * seconds * 60.0f);
    }
}
