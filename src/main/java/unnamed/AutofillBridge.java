package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

// Passes changes of virtual autofill nodes to the platform's autofill manager.
public class AutofillBridge {
    /**
     * Typed Object, but it only ever holds the AutofillManager passed to the constructor.
     */
    public final Object manager;

    public AutofillBridge(AutofillManager manager) {
        this.manager = manager;
    }

    /**
     * Casts back to AutofillManager; the virtual id names a child of view. The platform call
     * exists from API level 27.
     */
    public void notifyVisibility(View view, int virtualId, boolean visible) {
        ((AutofillManager) manager).notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
