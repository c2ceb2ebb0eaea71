package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

// The width class of a widget (0 narrow, 1 medium, 2 wide) from its size options; no widget (-1) is 0.
public final class CityIndexes {
    public static int indexOf(Context context, int widgetId) {
        if (widgetId < 0) return 0;
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId);
        // Missing options count as width 0, the narrow class.
        int width = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0);
        // 179 dp gives 0, 180 dp gives 1, 300 dp gives 2.
        return width >= 300 ? 2 : width >= 180 ? 1 : 0;
    }
}
