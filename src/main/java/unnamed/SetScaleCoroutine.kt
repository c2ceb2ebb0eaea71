/*
 * Animates the value to 1 when big, otherwise to 0.8.
 */
package unnamed

private suspend fun setScaleCoroutine(animatedValue: AnimatedValue, big: Boolean, spec: AnimationCurve) {
    val toValue = if (big) 1f else 0.8f
    animatedValue.animateTo(toValue, spec)
}
