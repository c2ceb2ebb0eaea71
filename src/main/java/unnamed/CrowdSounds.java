package unnamed;

// Sounds of a crowd.
public final class CrowdSounds {
    /**
     * Built once when the class loads; the array reference is final, but its elements can still be
     * changed.
     */
    public static final String[] claps = StringSequences.numbered(3, 1, "village/clap_");
}
