package unnamed;

// A callback of a pane presenter with the pane kind it builds.
public final class IndexedCallback {
    public final Object presenter;
    public final int kind;

    public IndexedCallback(Object presenter, int kind) {
        this.presenter = presenter;
        // kind says which pane the presenter builds; nothing else happens here.
        this.kind = kind;
    }
}
