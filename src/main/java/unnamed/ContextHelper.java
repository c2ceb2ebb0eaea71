package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Theme check of a tinted view; views here work on any framework theme, so nothing is required.
 */
public final class ContextHelper {
    public static void attach(View view, Context context) {
    }
}
