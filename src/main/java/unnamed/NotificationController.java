/*
 * handleEvent records every event and calls show only while enabled and asked to update. show
 * reads the current weather and the location info for the resolved id, then posts notification 1.
 */
package unnamed;

import android.content.Context;

/**
 * The ongoing notification with the home location's current temperature; events ("boot",
 * "weather") show it again while it is enabled.
 */
public final class NotificationController {
    public static final int NOTIFICATION_ID = 1;
    public final Context context;
    public final LocationWeatherState weatherState = new LocationWeatherState();
    public boolean enabled = true;
    public String lastEvent;

    public NotificationController(Context context) {
        this.context = context;
    }

    public void handleEvent(String event, boolean update) {
        lastEvent = event;
        if (enabled && update) show();
    }

    public void show() {
        CurrentWeatherRecord current = weatherState.getCurrent();
        LocationInfo info = LocationInfoCollection.getInfo(weatherState.resolveId());
        // The title falls back to the localized "Weather" when the info or its name is null.
        String title = info != null && info.name != null ? info.name : Localizer.get("Weather");
        // The text is the formatted temperature, a space and the sky description, or a localized
        // placeholder when there is no current record.
        String text = current == null ? Localizer.get("No weather yet") : WidgetController.formatTemperature(current.temperature) + " " + current.sky.describe();
        WeatherNotifier.post(context, NOTIFICATION_ID, "ongoing", title, text, null);
    }
}
