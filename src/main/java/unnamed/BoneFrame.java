package unnamed;

/** A named place of an arena (a level or spot an actor stands at); equal by name. */
public class BoneFrame {
    public final String name;

    public BoneFrame(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by name only, so two frames made with one name are interchangeable; name must not
        // be null.
        return o instanceof BoneFrame && ((BoneFrame) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Hashed by name to agree with equals.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
