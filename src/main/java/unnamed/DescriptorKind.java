package unnamed;

// The kind of a serial descriptor ("class", "list", ...).
public class DescriptorKind {
    public final String name;

    public DescriptorKind(String name) {
        this.name = name;
    }
}
