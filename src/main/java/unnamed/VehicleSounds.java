/*
 * Builds horn sound names.
 */
package unnamed;

// Names of vehicle sounds.
public final class VehicleSounds {
    public static String horn(int n) {
        // For example, horn(2) gives "horn-02".
        return "horn-0" + n;
    }

    public static final String[] DEFAULT = {horn(1), horn(2), horn(3)};
}
