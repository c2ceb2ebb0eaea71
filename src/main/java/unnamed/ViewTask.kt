package unnamed

// A deferred update of a view.
fun interface ViewTask {
    /**
     * Runs on whatever thread calls it; nothing here posts it to the main thread.
     */
    fun update()
}
