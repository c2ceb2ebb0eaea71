package unnamed

// The focus was lost.
class aj1(val focus: zi1) : a92
