package unnamed

// Leaving the start value: decelerates, after delayMs.
class StartMotion(delayMs: Long) : MotionSpec(300L, delayMs, { t -> 1f - (1f - t) * (1f - t) })
