package unnamed

// A float state; g() reads it.
class wm3(var value: Float) {
    /**
     * A plain field: reads aren't tracked and writes trigger nothing.
     */
    fun g(): Float = value
}
