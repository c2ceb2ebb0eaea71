package unnamed

// A press started at position (packed offset).
class iv3(val position: Long) : a92
