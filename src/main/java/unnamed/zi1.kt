package unnamed

// The component gained focus.
class zi1 : a92
