package unnamed;

// Whether a walker speeds up and slows down (INERTIA) or moves at once at full speed.
public enum InertiaMode {
    /**
     * NO_INERTIA skips speeding up, so the walker starts at full speed.
     */
    INERTIA, NO_INERTIA
}
