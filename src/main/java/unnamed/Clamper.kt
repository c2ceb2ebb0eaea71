package unnamed

// Keeps values at or above / at or below a bound.
class Clamper {
    /**
     * NaN compares below nothing, so it passes through unchanged.
     */
    fun atLeast(value: Float, min: Float) = if (value < min) min else value
    fun atMost(value: Float, max: Float) = if (value > max) max else value
}
