package unnamed;

// A drawing layer attached to a node layer.
public interface LayerHandle {
}
