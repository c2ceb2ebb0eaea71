package unnamed;

// Places (world x, z) actors start at.
public final class Positions {
    // In front of the kennel.
    public static final Vector2F DOG_START = new Vector2F(-300.0f, 1220.0f);
}
