package unnamed;

/** Places of the arena that are no place. */
public final class Locations {
    // Nowhere in particular.
    public static final Location NONE = new Location("none");
}
