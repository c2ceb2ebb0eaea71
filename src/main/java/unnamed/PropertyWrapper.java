package unnamed;

// Reads and writes one float property of a node (x, y, alpha) for animators.
public class PropertyWrapper {
    public final DisplayNode node;
    public final String property;

    public PropertyWrapper(DisplayNode node, String property) {
        this.node = node;
        this.property = property;
    }

    public float get() {
        switch (property) {
            case "x": return node.x;
            case "y": return node.y;
            // Any property name other than "x" or "y" reads and writes alpha.
            default: return node.alpha;
        }
    }

    public void set(float value) {
        switch (property) {
            // Writes go through the node's setters, while reads take its fields directly.
            case "x": node.setX(value); break;
            case "y": node.setY(value); break;
            default: node.setAlpha(value);
        }
    }
}
