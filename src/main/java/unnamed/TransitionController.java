package unnamed;

import android.animation.Animator;

// Runs the animator of a screen transition; none when idle.
public class TransitionController {
    /**
     * The animator of the transition now playing, or null between transitions.
     */
    public Animator animator;
}
