package unnamed

// Leaving the end value: accelerates.
class EndMotion : MotionSpec(300L, 0L, { t -> t * t })
