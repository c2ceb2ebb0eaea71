/*
 * Forwards an animator's end to an optional callback, so the caller learns when a circular reveal
 * is over.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Tells the callback that a circular reveal has ended.
public final class RevealEndListener extends AnimatorListenerAdapter {
    public final EndCallback callback;
    public final int kind;

    public RevealEndListener(EndCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // With no callback the end passes silently; a cancelled animation also ends, so onEnd runs
        // after a cancel too.
        if (callback != null) callback.onEnd();
    }
}
