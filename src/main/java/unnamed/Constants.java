package unnamed;

// Class-init markers read before touching lazily set up singletons.
public final class Constants {
    /**
     * Single instance; the static fields carry the values, not this object.
     */
    public static final Constants INSTANCE = new Constants();
    public static int flags;

    public static int value;
    public static int FLAG;
    // Read before taking the clock for animations.
    public static int marker;
    // Read to load a class first.
    public static int classInit;
    // Where the dog lives.
    public static final BoneFrame DOG_HOME = Location.KENNEL;
    // Read before posting location updates.
    public static int CODE;
    // Read before posting to the main dispatcher.
    public static int token;
    public static int level;
    // The key under which coroutine error handlers sit in a context.
    public static final Object EXCEPTION_HANDLER_KEY = NoContext.handlerKey;
}
