package unnamed

// The renamed "suspended" marker.
typealias bq0 = CoroutineSuspended
