package unnamed

import kotlinx.coroutines.CancellationException

// Cancels the run for an older value when a newer one arrives (kotlinx keeps its own one internal).
class ChildCancelledException(message: String) : CancellationException(message)
