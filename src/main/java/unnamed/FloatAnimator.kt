package unnamed

// An animated Float.
class FloatAnimator(initial: Float) : AnimatedValue(initial)
