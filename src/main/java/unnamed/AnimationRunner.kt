package unnamed

// Runs a value animation with the spec chosen for the change, else the default interpolator.
object AnimationRunner {
    suspend fun animate(value: AnimatedValue, target: Any?, spec: MotionSpec?, interpolator: MotionSpec) {
        // A non-null spec always wins over the interpolator.
        value.animateTo(target, spec ?: interpolator)
    }
}
