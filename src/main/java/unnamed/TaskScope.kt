package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// A coroutine scope a task runs in.
interface TaskScope : CoroutineScope {
    /**
     * Same as coroutineContext, and callable from Java as context().
     */
    fun context(): CoroutineContext = coroutineContext
}
