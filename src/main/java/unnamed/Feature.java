package unnamed;

// An optional part of a landscape's scene, on or off.
public class Feature {
    /**
     * False until set. The scene reads it through isEnabled.
     */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
