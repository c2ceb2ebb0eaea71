package unnamed

import kotlinx.coroutines.CompletableDeferred

// A result awaited by a coroutine; callback completes it.
class PendingResult(@JvmField val callback: CompletableDeferred<Any?> = CompletableDeferred())
