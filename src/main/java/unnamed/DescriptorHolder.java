package unnamed;

// Holds a serial descriptor made on first use; kind says which one.
public class DescriptorHolder {
    public final int kind;
    public final ValueRef descriptor = new ValueRef();

    public ValueRef descriptor() {
        return descriptor;
    }

    public DescriptorHolder(int kind) {
        this.kind = kind;
    }
}
