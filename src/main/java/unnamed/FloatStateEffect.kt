package unnamed

import kotlin.Function1
import kotlin.Unit
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The effect of rememberFloatState: every frame it takes the newest target sent on the channel and
// animates the float there with the current spring, then hands the end value to the listener, if any.
class FloatStateEffect(
    val channel: EventChannel, val holder: FloatHolder, val spec: StateHolder, val listener: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : EffectBlock() {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            var target: Any? = null
            // Drains the channel and keeps the last item, so only the newest target is animated.
            // It stays null when the channel is empty.
            while (true) target = channel.poll() ?: break
            if (target == null) {
                val clock = coroutineContext[MonotonicFrameClock]
                // With nothing queued it waits one frame, or 16 ms when the context has no frame
                // clock.
                if (clock != null) clock.withFrameNanos { } else delay(16)
                continue
            }
            val value = target as Float
            // A newer animateTo on the same animatable cancels this one, and then this listener
            // call never runs.
            scope.launch {
                // A value equal to the current target causes no restart and no listener call.
                if (value != holder.animatable.targetValue) {
                    val spring = spec.getValue() as? SpringConfig ?: StateFactory.createState(0, 0.01f)
                    holder.animatable.animateTo(value, spring.toSpec())
                    @Suppress("UNCHECKED_CAST")
                    (listener.getValue() as? Function1<Float, Any?>)?.invoke(holder.animatable.value)
                }
            }
        }
    }
}
