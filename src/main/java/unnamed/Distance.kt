package unnamed

// A length in dp.
data class Distance(val value: Float)
