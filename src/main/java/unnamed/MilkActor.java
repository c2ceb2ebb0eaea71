package unnamed;

// The milk bowl scene: grandma brings a bowl of milk; variant picks the clip ("take_out" ...), speed her animations' pace.
public abstract class MilkActor extends SceneActor {
    public Object variant;
    /**
     * Multiplies the pace of grandma's animations, so 1 plays them at normal speed.
     */
    public float speed = 1f;
    public int state;

    public MilkActor(Partition partition, DisplayObject content) {
        super(partition, content);
    }

    public void setState(int state) {
        this.state = state;
    }

    public abstract GrandmaHolder getGrandma();
}
