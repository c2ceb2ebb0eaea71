package unnamed;

// A layer a spec puts content into, by name.
public final class LayerTarget {
    /**
     * The name is all that identifies the target layer.
     */
    public final String name;

    public LayerTarget(String name) {
        this.name = name;
    }
}
