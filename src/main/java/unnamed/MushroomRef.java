package unnamed;

// A mushroom attached to a source, with the scope (a MushroomScope) it runs in.
public class MushroomRef {
    public final Object scope;

    public MushroomRef(Object scope) {
        // scope is expected to be a MushroomScope, but it is not checked here.
        this.scope = scope;
    }
}
