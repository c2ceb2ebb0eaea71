package unnamed;

// The engine's shared settings; scenes read their random draws through them.
public class Settings extends DefaultRandom {
    /**
     * The one shared instance; getInstance always returns it.
     */
    private static final Settings INSTANCE = new Settings();
    // The region whose pressure trend the overlay shows: "sea" or land (anything else).
    public String region;

    public static Settings getInstance() {
        return INSTANCE;
    }
}
