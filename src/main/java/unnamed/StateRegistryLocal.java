package unnamed;

// The composition local that provides the state registry.
public final class StateRegistryLocal {
    public static final Object local = new Object();
}
