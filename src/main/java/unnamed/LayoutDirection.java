package unnamed;

/**
 * Reading direction of a layout; isRtl holds the app's current direction.
 */
public enum LayoutDirection {
    Ltr, Rtl;

    /**
     * Static and app-wide, set apart from the two constants.
     */
    public static boolean isRtl;
}
