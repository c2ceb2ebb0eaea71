package unnamed

// The state of an anchored draggable: k is its offset (a wm3), d its animation spec (an il).
class eb(val k: Any?, val d: Any?)
