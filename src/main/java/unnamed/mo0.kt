package unnamed

// The renamed continuation of the compose code.
typealias mo0 = Continuation2
