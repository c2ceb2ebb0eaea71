package unnamed;

// A holder known by a name.
public class NamedHolder {
    public final String name;

    public NamedHolder(String name) {
        // The name is set once and never changes.
        this.name = name;
    }
}
