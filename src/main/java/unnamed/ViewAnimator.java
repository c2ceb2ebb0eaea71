package unnamed;

// Animates a view's state.
public interface ViewAnimator {
}
