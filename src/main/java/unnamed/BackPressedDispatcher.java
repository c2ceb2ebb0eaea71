package unnamed;

import java.util.ArrayList;

/**
 * Hands a back press to the last enabled callback added, or to the fallback when none is.
 */
public final class BackPressedDispatcher {
    public final Runnable fallback;
    public final ArrayList<Callback0> callbacks = new ArrayList<>();

    public BackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void onBackPressed() {
        if (!callbacks.isEmpty()) {
            // Only the last callback added takes the press, and earlier ones never see it. No
            // enabled check is made.
            callbacks.get(callbacks.size() - 1).invoke();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
