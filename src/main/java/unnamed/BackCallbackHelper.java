/*
 * Adapts Android's back-navigation dispatcher API. createCallback wraps a no-argument callback as
 * an OnBackInvokedCallback, and the register and unregister methods cast their Object arguments to
 * the dispatcher and callback types.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(Callback0 callback0) {
        // getClass() serves as a null check, so a null callback fails here and not when back is
        // invoked.
        callback0.getClass();
        return new CallbackAdapter(1, callback0);
    }

    public final void registerCallback(Object obj, int i, Object obj2) {
        obj.getClass();
        obj2.getClass();
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(i, (OnBackInvokedCallback) obj2);
    }

    public final void unregisterCallback(Object obj, Object obj2) {
        obj.getClass();
        obj2.getClass();
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
