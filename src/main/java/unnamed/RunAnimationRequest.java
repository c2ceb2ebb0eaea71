package unnamed;

// A step that plays the actor's run animation, toward a target when given.
public class RunAnimationRequest extends ScriptElement {
    public int mode;
    public Vector2F target;
    public boolean loop;
    public boolean instant;
    public boolean immediate;
    public boolean blocking;
    public boolean stopAtTarget;
    public boolean keepFacing;
    // Plays the run animation over and over.
    public boolean repeat;
    // The last step of its script.
    public boolean isTerminal;

    public RunAnimationRequest() {
    }

    public RunAnimationRequest(int mode) {
        this.mode = mode;
    }

    public RunAnimationRequest(Vector2F target) {
        this.target = target;
    }

    public RunAnimationRequest(int mode, Vector2F target) {
        this.mode = mode;
        this.target = target;
    }

    // A request with a target, or a point of the arena (mode) shifted by the target, takes the actor there, then ends.
    @Override
    public void tickWithDelta(float delta) {
        // The base tick always runs, even when no walk follows.
        super.tickWithDelta(delta);
        // Nothing to do once disposed, with no target and no positive mode, or when the actor has
        // no arena points.
        if (disposed || target == null && mode <= 0 || !(script.getActor() instanceof ArenaActions)) return;
        ArenaActions actor = (ArenaActions) script.getActor();
        // A mode above 0 picks an arena point, and the target, if given, shifts it. For example,
        // point (100, 50) plus target (10, -5) walks to (110, 45).
        Vector2F to = mode <= 0 ? target : target == null ? actor.points.get(mode).position : actor.points.get(mode).position.plus(target);
        // The step disposes itself once walkToward reports arrival.
        if (AnimateAction.walkToward(actor, to, delta)) dispose();
    }

    @Override
    public String getScriptName() {
        return "RunAnimationRequest";
    }
}
