package unnamed;

// The value a composer answers for a slot with nothing remembered yet.
public final class ComposerConstants {
    /**
     * A unique object compared by reference, so no real remembered value can equal it.
     */
    public static final Object empty = new Object();
}
