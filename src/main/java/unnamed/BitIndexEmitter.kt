package unnamed

private const val BITS_IN_LONG = 64

/**
 * Yields the ids held by [source]: first every value of its below-bound array, if there is one,
 * then `lowerBound + i` for each set bit `i` of the lower word, then `lowerBound + 64 + i` for
 * each set bit `i` of the upper word, lowest bit first.
 */
suspend fun SequenceScope<Long>.emitBitIndices(source: Id) {
    val upperBits = source.upperBits
    val lowerBound = source.lowerBound
    val lowerBits = source.lowerBits
    source.belowBound?.forEach { this.yield(it) }
    // A zero word is skipped without scanning its 64 bits.
    if (lowerBits != 0L) {
        for (i in 0 until BITS_IN_LONG) {
            // Kotlin shifts Long by i mod 64, so i stays within 0 to 63 for a distinct bit.
            val mask = 1L shl i
            if ((lowerBits and mask) != 0L) {
                this.yield(lowerBound + i)
            }
        }
    }
    if (upperBits != 0L) {
        for (i in 0 until BITS_IN_LONG) {
            val mask = 1L shl i
            if ((upperBits and mask) != 0L) {
                // Example: lowerBound 100 with upper bit 2 set yields 166.
                this.yield(lowerBound + i + BITS_IN_LONG)
            }
        }
    }
}
