package unnamed;

// Text size (px) of an overlay container.
public class TextStyle {
    public float size;

    public void setSize(float size) {
        // Stored as given, so zero or negative sizes are not rejected.
        this.size = size;
    }
}
