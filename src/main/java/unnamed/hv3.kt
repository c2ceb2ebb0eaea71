package unnamed

// A press cancelled.
class hv3(val press: iv3) : a92
