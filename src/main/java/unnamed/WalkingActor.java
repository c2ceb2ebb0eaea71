package unnamed;

import rs.lib.mp.spine.SpineObject;

/**
 * A gait actor that walks on the ground plane (x, z): walkTo turns it towards a point, plays its
 * gait and moves it each tick at the gait's speed until it arrives; the walk clip's "step" events
 * reach onStep listeners.
 */
public abstract class WalkingActor extends GaitActor implements ScriptRunner {
    public final EventSignal onStep = new EventSignal(false);
    public final Signal onArrive = new Signal();
    public boolean walking;
    public boolean exited;
    public float targetX;
    public float targetZ;
    public Callback0 arriveCallback;

    public WalkingActor(Partition partition, SpineObject spine) {
        super(partition, spine);
    }

    public ScriptRunner getRunner() {
        return this;
    }

    @Override
    public void onStep() {
        onStep.dispatch(this);
    }

    @Override
    // Out of sight (home): hidden, but still on the stage, so its idle life goes on and brings it out again.
    public void exited() {
        exited = true;
        setVisible(false);
    }

    public int getAngle() {
        return getDirectionAngle();
    }

    public String getAngleName() {
        return DirectionTable.nameFor(getAngle());
    }

    // The ground offset of a move of the given length at the given view angle.
    public Vector2F deltaForAngle(float distance, int angle) {
        Vector2F v = DirectionTable.vectorFor(angle);
        // Normalizes the table's vector so the offset has exactly the given length: vector (3, 4)
        // at distance 10 gives (6, 8).
        float len = (float) Math.sqrt(v.data[0] * v.data[0] + v.data[1] * v.data[1]);
        return new Vector2F(v.data[0] * distance / len, v.data[1] * distance / len);
    }

    public Vector2F getWorldPositionXZ() {
        return new Vector2F(worldX, worldZ);
    }

    public void setWorldPositionXZ(Vector2F p) {
        worldX = p.data[0];
        worldZ = p.data[1];
    }

    /** Walks to the ground point (x, z); the callback runs once it is there. */
    public void walkTo(float x, float z, Callback0 callback) {
        targetX = x;
        targetZ = z;
        arriveCallback = callback;
        walking = true;
        float dx = x - worldX;
        // dx 0 keeps the current facing; only a change in x turns the actor, z never does.
        if (dx != 0) setDirection(dx < 0 ? DirectionMath.LEFT : DirectionMath.RIGHT);
        // The gait clip starts once here; tick only moves the actor.
        setAnimation(0, resolveAnimName("default"), true, false);
    }

    @Override
    public void tick(long ms) {
        super.tick(ms);
        if (!walking || isDisposed()) return;
        float dx = targetX - worldX, dz = targetZ - worldZ;
        float dist = (float) Math.sqrt(dx * dx + dz * dz);
        float speed = getCurrentSpeed();
        // With no gait speed the actor falls back to turnSpeed scaled by the gait, so it still
        // arrives.
        if (speed <= 0) speed = turnSpeed * getGaitScale();
        // Speed is per second and scaled by getZScale(): speed 100, scale 0.5 and 40 ms give a
        // step of 2.
        float step = speed * getZScale() * ms / 1000f;
        // Arrives when the step reaches or passes the target, so it never overshoots; this also
        // covers dist 0, keeping the division below from dividing by zero.
        if (step >= dist) {
            worldX = targetX;
            worldZ = targetZ;
            walking = false;
            enterIdle(-1);
            // The callback is taken and cleared before dispatch, so a listener or the callback
            // itself may call walkTo again without the new callback being lost.
            Callback0 callback = arriveCallback;
            arriveCallback = null;
            onArrive.dispatch(this);
            if (callback != null) callback.invoke();
            return;
        }
        // Moves along the straight line to the target, one step long.
        worldX += dx / dist * step;
        worldZ += dz / dist * step;
    }
}
