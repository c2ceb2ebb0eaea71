package unnamed;

// Whether the engine shows clouds from a weather value (hasValue) or a default sky.
public class CloudsState {
    /**
     * False at first, so the default sky shows.
     */
    public boolean hasValue;
}
