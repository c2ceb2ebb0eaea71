package unnamed;

/**
 * One shared instance, so a slot can be checked against it by reference.
 */
public final class ComposerKeys {
    // What a composer slot reads before anything was remembered in it.
    public static final Marker EMPTY = new Marker();
}
