package unnamed;

public final class LayerArraySpec extends LayerSpec {
    public LayerArraySpec(LayerSource source, LayerTarget[] destinations) {
        super(source, destinations);
    }
}
