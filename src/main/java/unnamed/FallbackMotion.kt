package unnamed

// Any other change: linear.
class FallbackMotion : MotionSpec(300L, 0L, { t -> t })
