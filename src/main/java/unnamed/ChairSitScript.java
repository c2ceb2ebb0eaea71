package unnamed;

/** A visitor sits at a chair: it plays its sitting loop until the script is cancelled, then the chair is free again. */
public class ChairSitScript extends ActorScript {
    public final CafeActor visitor;
    public final ActorLocation chair;

    public ChairSitScript(CafeActor actor, ActorLocation chair) {
        super("chair_sit");
        this.visitor = actor;
        this.chair = chair;
    }

    @Override
    public void onRun() {
        ArenaHost.playAnimationLoop(this, "sit/idle");
    }

    /**
     * Frees the chair and lets the visitor move again when the sitting loop stops.
     */
    @Override
    public void onFinish() {
        chair.release();
        visitor.setSeated(false);
        visitor.canMove = true;
    }
}
