package unnamed;

// Tells whether the wallpaper became active (shown) or not.
public class StateEvent {
    /**
     * True when the wallpaper became shown, false when it was hidden.
     */
    public final boolean active;

    public StateEvent(boolean active) {
        this.active = active;
    }
}
