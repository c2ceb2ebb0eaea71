package unnamed

// The bounds of the village arena that marker positions are kept in.
class ArenaBounds(@JvmField val view: BoundsView = BoundsView())
