package unnamed

// A point of the arena.
data class FloatPoint(@JvmField val x: Float, @JvmField val y: Float)
