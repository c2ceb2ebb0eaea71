package unnamed;

// Listener of the radar timeline's progress.
public interface ProgressChangeListener {
}
