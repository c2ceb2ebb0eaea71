package unnamed

// A press released.
class jv3(val press: iv3) : a92
