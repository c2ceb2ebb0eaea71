package unnamed

// The anchors of a draggable: d(value) is the offset of the anchor of value, NaN when it has none.
class u13(val anchors: Map<Any?, Float>) {
    /**
     * Missing anchors give NaN; test with isNaN, because NaN never equals itself.
     */
    fun d(value: Any?): Float = anchors[value] ?: Float.NaN
}
