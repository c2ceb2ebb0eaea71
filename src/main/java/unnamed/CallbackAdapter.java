package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Runs a callback when the system back is invoked; kind tells its use (1: back callback).
 */
public final class CallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Callback0 callback;

    public CallbackAdapter(int kind, Callback0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onBackInvoked() {
        // The callback's result is dropped, and kind does not change what runs.
        callback.invoke();
    }
}
