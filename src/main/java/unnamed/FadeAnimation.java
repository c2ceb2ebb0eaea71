package unnamed;

import java.util.ArrayList;

// A fade that tells its listeners when it finishes.
public class FadeAnimation {
    public final ArrayList<Callback0> finishListeners = new ArrayList<>();

    public void onFinish(Callback0 listener) {
        finishListeners.add(listener);
    }

    public void finish() {
        // Loops over a copy, so a listener can add listeners without a concurrent modification
        // error.
        for (Callback0 listener : new ArrayList<>(finishListeners)) listener.invoke();
        // Listeners added during the loop are cleared without being run.
        finishListeners.clear();
    }
}
