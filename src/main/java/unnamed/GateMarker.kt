package unnamed

// Where the village gate stands; set when the arena is laid out.
object GateMarker {
    /**
     * Stays (0, 0) until the arena is laid out, so earlier readers see the origin.
     */
    @JvmField var position = FloatPoint(0f, 0f)
}
