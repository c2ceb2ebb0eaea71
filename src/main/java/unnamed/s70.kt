package unnamed

import kotlin.Unit

// A flow that runs transform on each value of its source, cancelling the run for the previous value
// (transformLatest); the scoped collector launches the runs.
class s70(val transform: suspend (uh1, Any?) -> Unit)
