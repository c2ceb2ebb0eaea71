package unnamed;

// Work on the LIVE button's thread: 0 takes its box off the HUD, 1 and 2 check its visibility (2 places it first).
public final class LiveButtonTask implements Runnable {
    public final LiveButtonController controller;
    public final int kind;

    public LiveButtonTask(LiveButtonController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Kind 0 only removes the box; visibility is not rechecked.
            controller.container.removeFromParent();
            return;
        }
        // x is set before the check, so visibility is judged at the new place.
        if (kind == 2) controller.container.setX(controller.computeX());
        controller.updateVisibility();
    }
}
