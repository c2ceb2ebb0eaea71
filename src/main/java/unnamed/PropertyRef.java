package unnamed;

// Names a delegated property.
public class PropertyRef {
    /**
     * The delegate is found by this name.
     */
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
