package unnamed;

/** The grazing animal settles into the grazing loop on its side. */
public class GrazeOutroScript extends ArenaHost {
    public final GrazeParams params;

    public GrazeOutroScript(GrazeParams params) {
        super("graze_outro");
        this.params = params;
    }

    @Override
    public void onRun() {
        // Side 1 settles left and any other side right; the child's callback completes the action.
        startChild(new AnimationTask("graze/settle_" + (params.side == 1 ? "left" : "right")), () -> {
            completeAction();
            return Unit.INSTANCE;
        });
    }
}
