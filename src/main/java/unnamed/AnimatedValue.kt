/*
 * Keeps a Float or Distance value in a compose Animatable of Float, reading a Distance's float on
 * input and wrapping reads back in a Distance when the initial value was one.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter

// A Float or Distance value animated over frames by compose's Animatable (it needs a frame clock in the context).
open class AnimatedValue(initial: Any?) {
    /**
     * Fixed by the initial value alone, so a later plain Number target still reads back as a
     * Distance.
     */
    private val isDistance = initial is Distance
    val animatable = Animatable(asFloat(initial), object : TwoWayConverter<Float, AnimationVector1D> {
        override val convertToVector: (Float) -> AnimationVector1D = { AnimationVector1D(it) }
        override val convertFromVector: (AnimationVector1D) -> Float = { it.value }
    })

    val value: Any?
        get() = if (isDistance) Distance(animatable.value) else animatable.value

    suspend fun snapTo(target: Any?) {
        animatable.snapTo(asFloat(target))
    }

    suspend fun animateTo(target: Any?, curve: AnimationCurve?) {
        val c = curve ?: AnimationCurve()
        // With no curve: 300 ms, no delay, linear easing.
        animatable.animateTo(asFloat(target), TweenSpec(c.durationMs.toInt(), c.delayMs.toInt(), Easing { c.easing(it) }))
    }

    /**
     * A null, or a value that is neither Distance nor Number, fails the cast.
     */
    private fun asFloat(v: Any?): Float = if (v is Distance) v.value else (v as Number).toFloat()
}
