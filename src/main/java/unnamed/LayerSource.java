package unnamed;

// The layer a spec takes its content from, by name.
public final class LayerSource {
    /**
     * The name is all that identifies the source layer.
     */
    public final String name;

    public LayerSource(String name) {
        this.name = name;
    }
}
