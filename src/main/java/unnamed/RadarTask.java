package unnamed;

import kotlin.coroutines.Continuation;

// The radar play loop: shows the next frame every FRAME_DELAY ms, holding the last frame longer, until playing stops.
public final class RadarTask extends ControllerTask {
    public static final long FRAME_DELAY = 500;
    public static final long LAST_FRAME_DELAY = 1500;

    public RadarTask(TileOverlayController controller, Continuation<?> continuation, int kind) {
        super(controller, continuation, kind);
    }

    @Override
    public long step() {
        // Returns -1 once playing is off; otherwise returns the wait before the next step.
        if (!controller.playing) return -1;
        RadarTimeline timeline = controller.timeline;
        // Wraps from the newest frame back to the oldest: with 10 frames, index 9 is followed by
        // 0.
        int next = (timeline.currentIndex + 1) % timeline.frames.size();
        controller.showFrame(next);
        controller.timeBar.select(next);
        // The newest frame is held for 1500 ms, every other frame for 500 ms.
        return next == timeline.frames.size() - 1 ? LAST_FRAME_DELAY : FRAME_DELAY;
    }
}
