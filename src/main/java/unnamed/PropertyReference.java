package unnamed;

// A reference to a class's property by name and getter signature.
public class PropertyReference implements PropertyKey {
    public final Class<?> owner;
    public final String name;
    /**
     * The getter's JVM signature; it tells apart properties that share a name.
     */
    public final String signature;

    public PropertyReference(Class<?> owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }
}
