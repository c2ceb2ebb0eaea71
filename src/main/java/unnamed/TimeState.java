package unnamed;

// Whether the shown time follows the clock (live) or is a picked moment.
public class TimeState {
    /**
     * Starts live until a moment is picked.
     */
    public boolean live = true;
}
