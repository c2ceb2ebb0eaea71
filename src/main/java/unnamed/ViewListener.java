package unnamed;

// Hears a view's events.
public interface ViewListener {
}
