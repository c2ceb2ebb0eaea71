package unnamed;

import android.content.Context;

// Display unit conversions.
public final class DisplayUtil {
    // dp to pixels at the screen's density.
    public static float intToPixels(Context context, int dp) {
        // Not rounded: 10 dp at density 2.5 gives 25.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
