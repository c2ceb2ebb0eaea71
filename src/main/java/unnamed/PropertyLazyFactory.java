package unnamed;

// Builds a property holder's lazy values; case 7 is its state.
public final class PropertyLazyFactory implements Callback0 {
    public final PropertyHolder holder;
    public final int kind;

    public PropertyLazyFactory(PropertyHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 7 is known; any other kind throws.
        if (kind == 7) return new PropertyState();
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
