package unnamed;

// Sounds of single and double claps.
public final class ClapSounds {
    /**
     * Shares the array with CrowdSounds; a change to either shows in both.
     */
    public static final String[] clapSounds = CrowdSounds.claps;
    public static final String[] doubleClapSounds = StringSequences.numbered(2, 1, "village/clap_double_");
}
