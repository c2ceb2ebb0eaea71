package unnamed;

// Draws a stage at a size.
public class Renderer {
    public float width;
    public float height;
    public boolean invalid;

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void invalidate() {
        invalid = true;
    }
}
