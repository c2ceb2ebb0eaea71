package unnamed;

import android.animation.Animator;

// A panel with a running show/hide animation, if any.
public class AnimatedPanel {
    /**
     * Null when no animation is running.
     */
    public Animator animator;
}
