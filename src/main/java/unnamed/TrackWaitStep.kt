package unnamed

// A script step that waits for the listed tracks to end (or the main loop to end or pass half way).
class TrackWaitStep(@JvmField val owner: StepHost, @JvmField val trackIndices: IntArray) {
    /**
     * waitLoop and waitHalf wait on the main loop's end or its half way point.
     */
    @JvmField var waitLoop = false
    @JvmField var waitHalf = false
    @JvmField var loopStopped = false
    @JvmField var progress = 0f
}
