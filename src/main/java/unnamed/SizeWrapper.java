package unnamed;

// Reads and writes a node's width or height for animators.
public class SizeWrapper extends PropertyWrapper {
    public SizeWrapper(DisplayNode node, String property) {
        super(node, property);
    }

    @Override
    public float get() {
        // Any property other than width reads and writes height.
        return "width".equals(property) ? node.width : node.height;
    }

    @Override
    public void set(float value) {
        // The other dimension is passed back unchanged.
        if ("width".equals(property)) node.setSize(value, node.height);
        else node.setSize(node.width, value);
    }
}
