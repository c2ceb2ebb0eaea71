package unnamed;

// Class-init markers read before touching lazily set up singletons.
public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static int a;
    public static int flags;

    public static int value;
    public static int FLAG;
    // Read before taking the clock for animations.
    public static int marker;
}
