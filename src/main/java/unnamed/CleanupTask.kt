package unnamed

// A deferred release of resources.
fun interface CleanupTask {
    /**
     * A fun interface, so a Kotlin lambda can stand for it.
     */
    fun release()
}
