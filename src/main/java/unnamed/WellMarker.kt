package unnamed

// Where the village well stands; set when the arena is laid out.
object WellMarker {
    /**
     * The position is the origin until set.
     */
    @JvmField var position = FloatPoint(0f, 0f)
}
