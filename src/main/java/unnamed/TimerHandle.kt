package unnamed

// A scheduled timer of Timers.
class TimerHandle(@JvmField val id: Int)
