package unnamed;

// A bench someone sits on; it is ticked while its sit command runs.
public abstract class BenchActor extends SceneActor {
    public BenchActor(Partition partition, DisplayObject content) {
        super(partition, content);
    }

    /**
     * dt is the time elapsed since the last tick.
     */
    public abstract void tick(float dt);
}
