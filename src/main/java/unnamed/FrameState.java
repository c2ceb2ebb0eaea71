package unnamed;

// State of a frame a coroutine waits on: told each frame's time and the animation duration scale.
public interface FrameState {
    /**
     * Called with each frame's time, in nanoseconds as the frame clock gives it.
     */
    void onFrame(long frameNanos, float durationScale);
}
