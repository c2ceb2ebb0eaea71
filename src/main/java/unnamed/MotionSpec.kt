package unnamed

// An animation curve chosen for a value change.
open class MotionSpec(durationMs: Long, delayMs: Long, easing: (Float) -> Float) : AnimationCurve(durationMs, delayMs, easing)
