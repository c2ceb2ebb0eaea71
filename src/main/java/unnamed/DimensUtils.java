/*
 * Converts dp to whole pixels by display density with rounding: 3 dp at density 1.5 is 4.5, which
 * becomes 5.
 */
package unnamed;

import android.content.Context;

// Unit conversions.
public final class DimensUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
