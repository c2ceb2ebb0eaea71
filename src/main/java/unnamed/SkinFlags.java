package unnamed;

// Skin debug switch.
public final class SkinFlags {
    /**
     * Off by default; a plain static with no synchronization.
     */
    public static boolean enabled;
}
