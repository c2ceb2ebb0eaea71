package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

// The widgets by id and their saved settings (kind, location, options) in the "widgets" preferences.
public final class WidgetHostState {
    public final SparseArray<WidgetController> widgets = new SparseArray<>();

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("widgets", Context.MODE_PRIVATE);
    }

    public WidgetController getOrCreate(Context context, int widgetId, int kind) {
        WidgetController c = widgets.get(widgetId);
        if (c == null || c.context != context.getApplicationContext()) {
            c = new WidgetController(context.getApplicationContext(), widgetId, kind);
            widgets.put(widgetId, c);
        }
        return c;
    }

    public void remove(Context context, int widgetId) {
        widgets.remove(widgetId);
        prefs(context).edit().remove("primary_" + widgetId).remove("secondary_" + widgetId).remove("location_" + widgetId).apply();
    }

    public static void saveOptions(Context context, int widgetId, Season options, String locationId) {
        prefs(context).edit().putBoolean("primary_" + widgetId, options.primaryOption)
                .putBoolean("secondary_" + widgetId, options.secondaryOption)
                .putString("location_" + widgetId, locationId).apply();
    }

    // Saved options, or the given defaults for a widget not configured yet.
    public static Season loadOptions(Context context, int widgetId, Season defaults) {
        SharedPreferences p = prefs(context);
        Season s = new Season();
        s.primaryOption = p.getBoolean("primary_" + widgetId, defaults.primaryOption);
        s.secondaryOption = p.getBoolean("secondary_" + widgetId, defaults.secondaryOption);
        return s;
    }

    public static String loadLocationId(Context context, int widgetId) {
        return prefs(context).getString("location_" + widgetId, null);
    }
}
