package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

// The frame clock of a context: awaitFrame suspends until the next frame and runs onFrame with its time.
class FrameClocks(val clock: MonotonicFrameClock) {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)

    companion object {
        // Throws IllegalStateException when the context has no MonotonicFrameClock, so call it
        // only from a context that carries one.
        fun of(context: CoroutineContext): FrameClocks =
            FrameClocks(context[MonotonicFrameClock] ?: throw IllegalStateException("No frame clock in the context"))
    }
}
