package unnamed;

// A texture by name and pixel size (the renderer stand-in keeps no pixels).
public class Texture {
    public final String name;
    public float width;
    public float height;

    public Texture(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Shows only the name; the sizes are left out.
        return "Texture(" + name + ")";
    }
}
