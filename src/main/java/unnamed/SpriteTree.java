package unnamed;

// The sprites of a landscape part, loaded under a path; release frees them.
public class SpriteTree {
    public final String path;
    public boolean released;

    public SpriteTree(String path) {
        this.path = path;
    }

    public void release() {
        // Only marks the tree; a released tree keeps its path.
        released = true;
    }
}
