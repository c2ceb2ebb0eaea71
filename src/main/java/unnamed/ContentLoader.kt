package unnamed

import kotlin.Unit

// Runs queued loads one at a time; pendingRequest is the load in flight, cleared when it ends.
open class ContentLoader {
    @JvmField var pendingRequest: Any? = null
    @JvmField val queue = ArrayDeque<() -> Unit>()

    fun loadNext() {
        // One load at a time: while a request is pending this does nothing.
        if (pendingRequest != null) return
        val next = queue.removeFirstOrNull() ?: return
        // Set before running, so a loadNext called from inside next() returns at once.
        pendingRequest = next
        next()
    }
}
