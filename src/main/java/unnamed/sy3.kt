package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object sy3 {
    /**
     * Carries a Float as a one-dimensional vector, as Animatable needs.
     */
    private val converter = object : TwoWayConverter<Float, AnimationVector1D> {
        override val convertToVector: (Float) -> AnimationVector1D = { AnimationVector1D(it) }
        override val convertFromVector: (AnimationVector1D) -> Float = { it.value }
    }

    // Animates from start to target with spec (frame clock from the continuation's context), telling block
    // each frame's value and velocity; returns bq0.COROUTINE_SUSPENDED and resumes completion when it ends.
    fun d(start: Float, target: Float, velocity: Float, spec: il, block: qa, completion: Continuation2): Any? {
        // Inside the frame block, this is the Animatable, so value and velocity are the current
        // frame's.
        val body: suspend () -> Any? = {
            Animatable(start, converter).animateTo(target, spec, velocity) { block(value, this.velocity) }
        }
        val outcome = body.startCoroutineUninterceptedOrReturn(completion)
        // Kotlin's suspension marker is handed back as bq0.COROUTINE_SUSPENDED; any other outcome
        // passes through unchanged.
        return if (outcome === COROUTINE_SUSPENDED) bq0.COROUTINE_SUSPENDED else outcome
    }
}
