package unnamed;

// Loads an asset collection of a landscape: its sprite tree and, in a child task, its armature factory (the result).
public class CollectionLoadTask extends WorkerJob {
    public final Object landscape;
    public final String path;
    public Object spriteTreeLoadTask;
    public Object armatureFactoryCollectionLoadTask;
    public Object result;

    public CollectionLoadTask(Object landscape) {
        // Without a path, loads "landscape/train".
        this(landscape, "landscape/train");
    }

    public CollectionLoadTask(Object landscape, String path) {
        this.landscape = landscape;
        this.path = path;
    }

    @Override
    public void doStart() {
        // With a landscape it starts both loads; the child, made without one, builds the factory.
        if (landscape != null) {
            SpriteTreeLoadTask sprites = new SpriteTreeLoadTask(path);
            spriteTreeLoadTask = sprites;
            sprites.start();
            CollectionLoadTask armatures = new CollectionLoadTask(null, path);
            armatureFactoryCollectionLoadTask = armatures;
            armatures.start();
        } else {
            result = new ArmatureFactory(path);
        }
        // Reports done straight after starting both tasks.
        done();
    }
}
