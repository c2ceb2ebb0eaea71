package unnamed;

// Maps one source layer to its destination layers.
public class LayerSpec {
    public final LayerSource source;
    /**
     * One source can feed several destinations; the array is kept as given.
     */
    public final LayerTarget[] destinations;

    public LayerSpec(LayerSource source, LayerTarget[] destinations) {
        this.source = source;
        this.destinations = destinations;
    }
}
