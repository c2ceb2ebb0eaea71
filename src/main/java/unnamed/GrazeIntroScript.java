package unnamed;

/** The grazing animal lowers its head towards its side (mode 4: from standing) before the graze sound. */
public class GrazeIntroScript extends ArenaHost {
    public final GrazeParams params;
    public int mode;

    public GrazeIntroScript(GrazeParams params) {
        super("graze_intro");
        this.params = params;
    }

    @Override
    public void onRun() {
        // Side 1 is left; every other value, including 0, counts as right.
        String side = params.side == 1 ? "left" : "right";
        // Mode 4 plays "graze/start_" plus the side; any other mode plays the turn clip.
        startChild(new AnimationTask((mode == 4 ? "graze/start_" : "graze/turn_") + side), () -> {
            completeAction();
            return Unit.INSTANCE;
        });
    }
}
