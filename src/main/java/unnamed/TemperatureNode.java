package unnamed;

// A temperature value node (degrees C).
public class TemperatureNode extends Node {
    public float value = Float.NaN;

    public TemperatureNode() {
        super(0);
    }

    public void set(float v) {
        value = v;
        // Valid follows the value, so any NaN marks the node invalid.
        valid = !Float.isNaN(v);
    }
}
