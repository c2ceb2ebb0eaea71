package unnamed;

// Something switched on or off, with or without animation.
public interface ToggleTarget {
    /**
     * enabled is the new state; animate false applies it at once.
     */
    void update(boolean enabled, boolean animate);
}
