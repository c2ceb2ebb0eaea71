package unnamed;

/** An insect spawned beside a walker: the walker it comes from, the insect and the arena part it is added to. */
public class SpawnContext {
    /**
     * Typed as Object, so any kind of walker can be held; nothing here checks it.
     */
    public final Object walker;
    public final FlyingInsect actor;
    public final Partition arena;

    /**
     * All three are fixed at construction and never change afterwards.
     */
    public SpawnContext(Object walker, FlyingInsect actor, Partition arena) {
        this.walker = walker;
        this.actor = actor;
        this.arena = arena;
    }

    public Object getWalker() {
        return walker;
    }

    public FlyingInsect getActor() {
        return actor;
    }

    public Partition getArena() {
        return arena;
    }
}
