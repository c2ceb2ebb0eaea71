package unnamed;

import kotlin.coroutines.Continuation;

// Waits until the controller can update its tiles, then updates them.
public final class TileUpdateTask extends ControllerTask {
    public TileUpdateTask(TileOverlayController controller, Continuation<?> continuation, int kind) {
        super(controller, continuation, kind);
    }

    @Override
    public long step() {
        // -1 ends the task, after one update or once disposed; while dragging it returns 100 to
        // step again later.
        if (controller.disposed) return -1;
        if (!controller.canUpdateNow()) return 100;
        controller.update();
        return -1;
    }
}
