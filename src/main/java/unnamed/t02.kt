package unnamed

// The hover ended.
class t02(val enter: s02) : a92
