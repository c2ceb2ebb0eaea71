package unnamed;

// A script host run inside another one; it shares that host's context.
public class NestedHost extends ArenaHost {
    public NestedHost(ArenaHost parent) {
        super("NestedHost");
        parentHost = parent;
        // The parent's actor is read once here; a later change of the parent's actor is not
        // followed.
        setActor(parent.getActor());
    }
}
