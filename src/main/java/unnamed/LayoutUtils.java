package unnamed;

import android.util.Log;
import android.view.View;

// Layout direction helpers and radar debug logging.
public final class LayoutUtils {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // Moves from base by the offsets along the layout direction (to the left when right-to-left).
    public static int moveAlong(boolean rtl, int base, int... offsets) {
        int sum = 0;
        for (int o : offsets) sum += o;
        // Right-to-left subtracts the sum: base 100 with offsets 10 and 5 gives 85, otherwise 115.
        return rtl ? base - sum : base + sum;
    }

    public static void logFormat(String tag, String format, Object... args) {
        // String.format uses the default locale.
        Log.d(tag, String.format(format, args));
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
