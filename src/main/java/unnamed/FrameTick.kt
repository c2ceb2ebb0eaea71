package unnamed

import kotlin.Unit

// Hands a frame's time and the duration scale to a frame state (kind 6).
class FrameTick(val state: FrameState, val scale: Float, val kind: Int) : (Long) -> Unit {
    /**
     * Passes the scale fixed at construction, not one read when the frame comes.
     */
    override fun invoke(frameNanos: Long) {
        state.onFrame(frameNanos, scale)
    }
}
