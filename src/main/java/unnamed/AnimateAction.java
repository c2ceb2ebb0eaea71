package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * Walks the actor to a numbered point of the arena (or one picked at random from points), or puts
 * him there at once when instant.
 */
public class AnimateAction extends Command {
    // Walking speed in world units a second, times the actor's speed factor.
    public static final float WALK_SPEED = 60.0f;
    public int point;
    public final Object target;
    public final int mask;
    public boolean instant;
    public boolean loop = true;
    public Integer[] points;
    public Vector2F offset = new Vector2F(0.0f);
    public Vector2F destination;
    public boolean arrived;

    public AnimateAction(int point, Object target, int mask) {
        this.point = point;
        this.target = target;
        this.mask = mask;
    }

    @Override
    public void start() {
        ArenaActions actor = getScriptActor();
        // A non-empty points array replaces point with a random entry of it. A null or empty array
        // keeps the point given to the constructor.
        if (points != null && points.length != 0) point = points[Defaults.random.nextInt(points.length)];
        // The destination is fixed here, so later changes to offset or point have no effect until
        // start runs again.
        destination = actor.points.get(point).position.plus(offset);
        actor.setVisible(true);
        if (instant) {
            actor.setWorldX(destination.coords[0]);
            actor.setWorldZ(destination.coords[1]);
            arrive();
            return;
        }
        float dx = destination.coords[0] - actor.getWorldX();
        // The facing is left as it is when the destination lies straight ahead on x. It is 1
        // toward lower x and 2 toward higher x.
        if (dx != 0.0f) actor.setDirection(dx < 0.0f ? 1 : 2);
        // The run gait is used only in "run" mode and only when one is set. Without any gait, the
        // mode's own name is played as the animation.
        WalkAnimation gait = "run".equals(actor.mode) && actor.runAnimation != null ? actor.runAnimation : actor.walkAnimation;
        SpineTrackEntry entry = GaitActor.playAnimation(actor, 0, gait != null ? gait.animationName : actor.mode, loop, false, 1.0f, 0.0f, 0);
        // The gait's step events play the step sounds.
        if (gait != null && gait.playSteps && entry != null) entry.setListener(new AnimationEventListener(6, entry, new ActionsHolder(actor)));
    }

    @Override
    public void update(float delta) {
        // The arrived flag keeps arrive from running again on later updates.
        if (!arrived && walkToward(getScriptActor(), destination, delta)) arrive();
    }

    /** Moves the actor toward the destination by his pace over delta seconds; true once he is there. */
    public static boolean walkToward(ArenaActions actor, Vector2F destination, float delta) {
        float dx = destination.coords[0] - actor.getWorldX();
        float dz = destination.coords[1] - actor.getWorldZ();
        float distance = (float) Math.sqrt(dx * dx + dz * dz);
        float step = WALK_SPEED * actor.speedFactor * delta;
        // For example, speedFactor 1 and delta 0.5 give 30 units. In run mode without a
        // runAnimation the step doubles to 60.
        if ("run".equals(actor.mode)) step *= actor.runAnimation != null ? actor.runAnimation.speed : 2.0f;
        // Snapping within one step keeps him from overshooting. It also avoids dividing by a zero
        // distance below.
        if (distance <= step) {
            actor.setWorldX(destination.coords[0]);
            actor.setWorldZ(destination.coords[1]);
            return true;
        }
        actor.setWorldX(actor.getWorldX() + dx / distance * step);
        actor.setWorldZ(actor.getWorldZ() + dz / distance * step);
        return false;
    }

    public void arrive() {
        arrived = true;
        reset();
    }
}
