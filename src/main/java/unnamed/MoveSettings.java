package unnamed;

// How a script moves its actor.
public final class MoveSettings {
    /**
     * Moves glide by inertia unless this is set otherwise.
     */
    public InertiaMode inertia = InertiaMode.INERTIA;
}
