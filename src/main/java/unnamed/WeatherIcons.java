package unnamed;

import android.widget.RemoteViews;

// Weather icons: an icon set is a run of drawables starting at a base id, one per sky name in NAMES order.
public final class WeatherIcons {
    public static final String[] NAMES = {"clear", "fair", "partlyCloudy", "mostlyCloudy", "overcast", "rain", "snow"};

    public static int offsetOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) return i;
        }
        // An unknown or null name falls back to offset 4, the overcast icon.
        return 4;
    }

    public static void setIcon(RemoteViews views, int viewId, String iconName, int baseResId) {
        // A set's drawables must be consecutive in NAMES order: base + 2 is partlyCloudy.
        views.setImageViewResource(viewId, baseResId + offsetOf(iconName));
    }
}
