package unnamed;

/**
 * Moves the script's actor along x to the given x with the scene's physics (he glides by his
 * velocity, in world units a frame at 60 frames a second), then tells the scene (onStepComplete) and ends.
 */
public class MoveToScript extends Command {
    public final float targetX;
    public float startX;

    public MoveToScript(float targetX) {
        this.targetX = targetX;
    }

    @Override
    public void start() {
        startX = getScriptActor().getWorldX();
    }

    @Override
    public void update(float delta) {
        BaseActor scene = (BaseActor) script;
        ArenaActions actor = getScriptActor();
        ArenaPhysics physics = scene.getPhysics();
        // The direction is fixed from the start x. A target equal to the start gives 0, and the
        // move ends on the first update.
        float dir = Math.signum(targetX - startX);
        // Only the size of the physics velocity is used; its sign is replaced by the direction.
        float vx = Math.abs(physics.velocity.values[0]) * dir;
        // For example, velocity 2 per frame over delta 0.5 moves the actor 2 × 0.5 × 60 = 60
        // units.
        actor.setWorldX(actor.getWorldX() + vx * delta * 60.0f);
        // Reaching or passing the target ends the move, and x is set exactly onto the target.
        if (dir == 0.0f || (actor.getWorldX() - targetX) * dir >= 0.0f) {
            actor.setWorldX(targetX);
            reset();
            scene.onStepComplete();
        }
    }
}
