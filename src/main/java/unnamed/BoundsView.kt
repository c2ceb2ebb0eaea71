package unnamed

// The view of an arena's bounds: its clamper.
class BoundsView(@JvmField val clamper: Clamper = Clamper())
