package unnamed;

/**
 * How resources are wrapped for views (0: not wrapped).
 */
public final class ResourceConfig {
    /**
     * Static and 0 by default, so nothing is wrapped until set.
     */
    public static int mode;
}
