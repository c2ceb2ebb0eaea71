package unnamed;

// Whether the badge shows, and what it shows.
public class BadgeState {
    public boolean visible;
    /**
     * visible and details are set separately; check visible before reading details.
     */
    public BadgeDetails details;

    public boolean isVisible() {
        return visible;
    }
}
