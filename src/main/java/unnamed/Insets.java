package unnamed;

// Padding on four sides.
public class Insets {
    public float left, top, right, bottom;

    public void setAll(float v) {
        // Sets all four sides alike, e.g. setAll(8) pads 8 on each side.
        left = top = right = bottom = v;
    }
}
