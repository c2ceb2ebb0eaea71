package unnamed;

// Loads the sprite tree under a path (the renderer is a stand-in, so nothing is read).
public class SpriteTreeLoadTask extends SpriteTreeHolder {
    public final String path;

    public SpriteTreeLoadTask(String path) {
        this.path = path;
    }

    @Override
    public void doStart() {
        spriteTree = new SpriteTree(path);
        // Completes within doStart, so the tree is ready as soon as the job starts.
        done();
    }
}
