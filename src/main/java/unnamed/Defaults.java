package unnamed;

import java.util.Random;

/** Shared defaults of the landscape engine. */
public final class Defaults {
    /** The random source actors and scenes draw from. */
    public static final Random random = new Random();
    // The shared default instance.
    public static final Defaults DEFAULT = new Defaults();
}
