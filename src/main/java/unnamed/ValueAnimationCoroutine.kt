/*
 * Moves an animated distance toward a target. Nothing happens when it is already there. A
 * non-cancelable call snaps at once, while a cancelable one animates with a motion spec picked
 * from the current value.
 */
package unnamed

private suspend fun valueAnimationCoroutine(
    animatedValue: AnimatedValue,
    toValue: Distance,
    cancelable: Boolean,
    onAnimationEnd: AnimationOwner,
    interpolator: MotionSpec,
) {
    val currentValue = animatedValue.value as Distance
    if (currentValue != toValue) {
        if (!cancelable) {
            animatedValue.snapTo(toValue)
        } else {
            val current = animatedValue.value as Distance
            // A current value of 0 gives StartMotion(0L) and 1 gives EndMotion; any other value,
            // such as 0.5, passes null.
            val animationSpec: MotionSpec? =
                if (current == Distance(0f)) StartMotion(0L)
                else if (current == Distance(1f)) EndMotion()
                else if (current == Distance(0f)) FallbackMotion()
                else null
            AnimationRunner.animate(
                animatedValue,
                toValue,
                animationSpec,
                interpolator,
            )
        }
    }
}
