package unnamed;

// State of a frame a coroutine waits on.
public interface FrameState {
}
