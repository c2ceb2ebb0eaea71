package unnamed;

// App-wide switches; null means not set.
public final class AppFlags {
    /**
     * A Boolean, so that unset (null) differs from false. Unboxing a null throws.
     */
    public static Boolean homeEnabled;
    // The LIVE button is left out.
    public static boolean hideLiveButton;
}
