package unnamed;

// Whether the landscape's lights are on.
public class Lights {
    public boolean on;

    /**
     * False until on is set.
     */
    public boolean isOn() {
        return on;
    }
}
