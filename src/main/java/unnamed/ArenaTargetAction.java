package unnamed;

/** A step of the arena by kind: 7 knitting on the bench, 10 going home (the actor walks in at the door). */
public class ArenaTargetAction extends TargetAction {
    public final int kind;
    public final byte flags;
    public Command inner;

    public ArenaTargetAction(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void start() {
        // Every kind other than 10 plays "knit/default".
        inner = kind == 10 ? new ControllerHost(getScriptActor()) : new PlayAnimationAction(null, "knit/default");
        inner.script = script;
        // The inner step gets the script before its first frame.
        inner.onFrame();
    }

    @Override
    public void update(float delta) {
        if (!inner.disposed) inner.tickWithDelta(delta);
        // Checked again after the tick, so a step that ends during this tick resets at once.
        if (inner.disposed) reset();
    }
}
