package unnamed;

// Draws a stage at a size.
public class Renderer {
    public int renders;

    public void render() {
        renders++;
    }

    // The frame clock the renderer ticks.
    public final Frame ticker = new Frame();
    public float width;
    public float height;
    public boolean invalid;

    /**
     * Stores the size only; it does not set invalid.
     */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void invalidate() {
        // Stays true until something else clears it; this class never resets it.
        invalid = true;
    }
}
