package unnamed;

/** Switches of the debug build. */
public final class DebugSettings {
    /**
     * Separate from Debug.enabled and DebugFlags.enabled; setting one leaves the others as they
     * are.
     */
    public static boolean isEnabled;
}
