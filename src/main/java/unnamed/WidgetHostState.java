/*
 * Holds one WidgetController per widget id and keeps each widget's options and location in the
 * "widgets" SharedPreferences, under keys suffixed with the widget id. As a weather-change
 * listener, onEvent redraws every widget whose resolved location matches the event's location.
 * restore fills the array from the ids AppWidgetManager reports for each provider.
 * WidgetController.render reads loadOptions and loadLocationId, and saveOptions writes the values
 * they read back.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import yo.widget.clock.ClockSmallWidgetProvider;
import yo.widget.clock.ClockWidgetProvider;
import yo.widget.forecast.ForecastWidgetProvider;
import yo.widget.inspector.InspectorWidgetProvider;
import yo.widget.small.MiniWidgetProvider;
import yo.widget.small.NanoWidgetProvider;

// The widgets by id and their saved settings (kind, location, options) in the "widgets" preferences; a weather change
// redraws the widgets of its location.
public final class WidgetHostState implements EventListener {
    public final SparseArray<WidgetController> widgets = new SparseArray<>();

    @Override
    public void onEvent(Object event) {
        // Both ids are normalized before comparing, so different forms of the same location match.
        // An event without a location redraws no widget.
        String id = LocationIds.normalize(((WeatherChangeEvent) event).locationId);
        for (int i = 0; i < widgets.size(); i++) {
            WidgetController widget = widgets.valueAt(i);
            if (id != null && id.equals(LocationIds.normalize(widget.weatherState.resolveId()))) widget.update();
        }
    }

    // The widgets already on the home screen, by provider (kinds 1 to 6), not started.
    public void restore(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) return;
        Class<?>[] providers = {MiniWidgetProvider.class, NanoWidgetProvider.class, ForecastWidgetProvider.class,
                InspectorWidgetProvider.class, ClockWidgetProvider.class, ClockSmallWidgetProvider.class};
        for (int i = 0; i < providers.length; i++) {
            // The provider's array index plus one is the kind: Mini 1, Nano 2, Forecast 3,
            // Inspector 4, Clock 5, ClockSmall 6. The array order must stay in step with
            // WidgetController's kind numbers.
            for (int id : manager.getAppWidgetIds(new ComponentName(context, providers[i]))) getOrCreate(context, id, i + 1);
        }
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("widgets", Context.MODE_PRIVATE);
    }

    public WidgetController getOrCreate(Context context, int widgetId, int kind) {
        WidgetController c = widgets.get(widgetId);
        // Controllers hold the application context, so a stored one is replaced only when its
        // context is a different object. An existing controller is otherwise kept as is, and the
        // kind argument is then ignored.
        if (c == null || c.context != context.getApplicationContext()) {
            c = new WidgetController(context.getApplicationContext(), widgetId, kind);
            widgets.put(widgetId, c);
        }
        return c;
    }

    public void remove(Context context, int widgetId) {
        widgets.remove(widgetId);
        // These are the same three keys saveOptions writes, so a removed widget leaves no settings
        // behind. apply writes them asynchronously.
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
        // Each default applies per key and only when that key was never saved. For example, a
        // widget with only a saved location still gets both default options.
        s.primaryOption = p.getBoolean("primary_" + widgetId, defaults.primaryOption);
        s.secondaryOption = p.getBoolean("secondary_" + widgetId, defaults.secondaryOption);
        return s;
    }

    public static String loadLocationId(Context context, int widgetId) {
        return prefs(context).getString("location_" + widgetId, null);
    }
}
