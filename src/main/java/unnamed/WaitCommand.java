package unnamed;

/** Waits: kind 0 for the animation on the actor's main track to complete, 1 till the swimmer is ready, 2 till he is in deep water. */
public class WaitCommand extends Command {
    public final BaseActor scene;
    public final int kind;

    public WaitCommand(BaseActor scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    /**
     * Leaves scene null, which only kind 0 can run with; kinds 1 and 2 read the scene.
     */
    public WaitCommand(int kind) {
        this(null, kind);
    }

    public boolean isDone() {
        switch (kind) {
            case 1:
                return scene.getSwimmingState().isReady() && !scene.getSwimmingState().isBusy();
            case 2:
                return scene.getSwimmingState().isDeep();
            default:
                // No main track counts as done.
                return getMainTrack() == null || getMainTrack().isComplete();
        }
    }

    @Override
    public void update(float delta) {
        // Checked on each update; reset runs every time the condition holds.
        if (isDone()) reset();
    }
}
