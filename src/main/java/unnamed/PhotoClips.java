package unnamed;

// The clips of the photo scene: one of the endings is played after "photo/end".
public final class PhotoClips {
    /**
     * Starts empty; code picking an ending must handle length zero.
     */
    public static String[] endings = new String[0];
}
