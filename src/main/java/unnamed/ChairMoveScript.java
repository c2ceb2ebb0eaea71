package unnamed;

/** A visitor goes to a chair and sits down (mode 3), or gets up and leaves it (mode 4). */
public class ChairMoveScript extends ActorScript {
    public final CafeActor visitor;
    public final ActorLocation chair;
    public final int mode;

    public ChairMoveScript(CafeActor actor, ActorLocation chair, int mode) {
        // Mode 3 names the script "chair_enter"; any other mode counts as leaving.
        super(mode == 3 ? "chair_enter" : "chair_leave");
        this.visitor = actor;
        this.chair = chair;
        this.mode = mode;
    }

    @Override
    public void onRun() {
        // Turns to the chair's direction before the clip starts.
        visitor.setDirection(chair.direction);
        // The chair is taken or freed only when the clip ends, then the action completes.
        startChild(new AnimationTask(mode == 3 ? "sit/down" : "sit/up"), () -> {
            if (mode == 3) chair.placeChair(visitor);
            else {
                chair.release();
                visitor.setSeated(false);
                visitor.canMove = true;
            }
            completeAction();
            return Unit.INSTANCE;
        });
    }
}
