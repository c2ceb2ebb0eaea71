package unnamed;

/** The skin actors wear when no other is chosen. */
public final class SkinDefaults {
    /**
     * Atomic so that the name can be swapped across threads.
     */
    public static final java.util.concurrent.atomic.AtomicReference<String> DEFAULT_SKIN = new java.util.concurrent.atomic.AtomicReference<>("default");
}
