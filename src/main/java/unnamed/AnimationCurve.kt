package unnamed

// How a value animates: after delayMs, over durationMs, with easing mapping time 0..1 to progress.
open class AnimationCurve(val durationMs: Long = 300L, val delayMs: Long = 0L, val easing: (Float) -> Float = { it })
