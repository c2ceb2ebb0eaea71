package unnamed

// A user interaction with a component (press, hover, focus).
interface a92
