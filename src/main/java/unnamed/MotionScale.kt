package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

// The animation duration scale of a context (1 when it sets none).
object MotionScale {
    /**
     * When no scale is set, the factor is 1 and animations keep their normal length.
     */
    fun of(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
