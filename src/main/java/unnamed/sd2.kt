package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

// The renamed kotlinx job: c cancels it with a cause, f0 waits for it to finish.
typealias sd2 = Job

/**
 * Cancelling doesn't wait; call f0 afterwards to wait until the job completes.
 */
fun sd2.c(cause: CancellationException) = cancel(cause)

suspend fun sd2.f0() = join()
