package unnamed;

// Corners of a rectangle.
public enum Direction {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
