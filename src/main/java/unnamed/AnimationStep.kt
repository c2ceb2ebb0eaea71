package unnamed

// A script step that plays one animation on the owner's actor.
class AnimationStep(@JvmField val owner: StepHost, @JvmField val animationName: String?) {
    /**
     * Set only by finish.
     */
    @JvmField var finished = false

    fun finish() {
        finished = true
    }
}
