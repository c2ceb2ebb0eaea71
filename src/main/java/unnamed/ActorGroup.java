package unnamed;

/** A display object holding named children of a scene. */
public class ActorGroup extends Container {
    public Object owner;
    public int kind;
    public int index;

    public ActorGroup() {
    }

    // A group of the given kind and index under its owner (e.g. the houses of an arena).
    public ActorGroup(Object owner, int kind, int index) {
        this.owner = owner;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public ActorRef getChildByName(String name) {
        // Throws instead of returning null, so a missing child fails here rather than at a later
        // use.
        ActorRef child = getChildByNameOrNull(name);
        if (child == null) throw new IllegalStateException("child not found, name=" + name);
        return child;
    }

    public ActorRef getChildByNameOrNull(String name) {
        for (DisplayNode child : children) {
            // The first child with the name wins. A null name throws, and a match that isn't an
            // ActorRef fails the cast.
            if (name.equals(child.name)) return (ActorRef) child;
        }
        return null;
    }

    public DisplayNode getChildAt(int index) {
        return children.get(index);
    }
}
