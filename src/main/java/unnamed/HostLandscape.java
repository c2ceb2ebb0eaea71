package unnamed;

// The landscape a host shows: controller is its location model (a SunMoonController).
public class HostLandscape {
    /**
     * Untyped, so callers cast it to a SunMoonController before use.
     */
    public Object controller;
}
