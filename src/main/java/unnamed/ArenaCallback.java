package unnamed;

// A callback of an arena owner, chosen by mode; the scene code gives the modes their work.
public class ArenaCallback {
    public final Object owner;
    public final int mode;

    public ArenaCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public Object invoke(Object a, Object b) {
        // Every mode throws here; a two-argument call works only through a subclass override.
        throw new IllegalStateException("ArenaCallback mode " + mode + " has no two-argument form");
    }
}
