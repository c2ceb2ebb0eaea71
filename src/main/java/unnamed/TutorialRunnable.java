package unnamed;

// Reports the end of a tutorial: kind 1 not completed, kind 2 completed.
public final class TutorialRunnable implements Runnable {
    public final TimeSwipeTutorialController controller;
    public final int kind;

    public TutorialRunnable(TimeSwipeTutorialController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind but 2 counts as not completed, so outcome becomes false.
        controller.outcome = kind == 2;
    }
}
