package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

// Light or dark status bar icons through the window insets controller (API 30+).
public final class InsetsCompatHelper {
    /**
     * API 35 uses the same controller call as API 30.
     */
    public static void applyApi35(Window window, boolean light) {
        applyApi30(window, light);
    }

    public static void applyApi30(Window window, boolean light) {
        WindowInsetsController c = window.getInsetsController();
        // With no controller the bar appearance is left as it is.
        if (c == null) return;
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask limits the change to the light status bar bit, so other appearance bits stay.
        c.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
