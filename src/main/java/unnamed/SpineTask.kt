package unnamed

// A job run on the spine thread.
fun interface SpineTask {
    /**
     * A fun interface, so Kotlin lambdas convert to it directly.
     */
    fun execute()
}
