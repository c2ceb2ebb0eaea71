package unnamed;

// A dragonfly darts across the arena once.
public class DragonflyScript extends FlyOnceScript {
    public DragonflyScript() {
        super("DragonflyScript");
    }
}
