/*
 * Receives each lifecycle event of an ok5; only start and end also say whether the run is
 * reversed.
 */
package unnamed;

// Listens to a transition.
public interface lk5 {
    void onTransitionStart(ok5 transition, boolean isReverse);

    void onTransitionEnd(ok5 transition, boolean isReverse);

    void onTransitionCancel(ok5 transition);

    void onTransitionPause(ok5 transition);

    void onTransitionResume(ok5 transition);
}
