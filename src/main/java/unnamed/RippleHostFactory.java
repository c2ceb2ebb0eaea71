package unnamed;

import android.view.View;

public final class RippleHostFactory {
    // The view ripples of a composition belong to: its root view.
    public static View forView(View view) {
        // Every view under one root maps to the same host view.
        return view.getRootView();
    }

    public static RippleHost create(View view) {
        return new RippleHost(view);
    }
}
