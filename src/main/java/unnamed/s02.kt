package unnamed

// The pointer started hovering.
class s02 : a92
