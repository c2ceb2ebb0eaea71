package unnamed

import kotlinx.coroutines.CoroutineScope

// The renamed kotlinx coroutine scope.
typealias aq0 = CoroutineScope
