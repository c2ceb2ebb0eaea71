package unnamed;

// Restricted mode (background limits): no background weather checks while active.
public final class RestrictedMode {
    /**
     * Static and false by default, so checks run until it is set.
     */
    public static boolean active;
}
