package unnamed;

// A named property of a display node, the key of its delegated values.
public final class bg2 {
    public final String name;

    public bg2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name is the printed form, so logs show the property name.
        return name;
    }
}
