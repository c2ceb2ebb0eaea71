package unnamed;

import android.content.Context;
import android.content.Intent;

import yo.widget.WidgetUpdateService;

// Home-screen widgets' host: their state, and the ongoing notification controller.
public final class WidgetHost {
    public static final WidgetHost INSTANCE = new WidgetHost();
    public static NotificationController notifications;
    private static WidgetHostState state;

    /**
     * Synchronized, so concurrent first callers share one state.
     */
    public static synchronized WidgetHostState getState() {
        if (state == null) state = new WidgetHostState();
        return state;
    }

    // The app's start: the widgets on the home screen follow the weather, and the update service draws them.
    public static synchronized void start(Context context) {
        // The old state is unhooked first, so a second start leaves one listener, not two.
        if (state != null) WeatherManager.getCache().onWeatherChange.remove(state);
        state = new WidgetHostState();
        WeatherManager.getCache().onWeatherChange.add(state);
        state.restore(context);
        try {
            context.startService(new Intent(context, WidgetUpdateService.class));
        } catch (IllegalStateException e) {
            // not allowed while the app is in the background: the providers' next update draws them
            rs.core.MpLoggerKt.p("WidgetHost", "update service not started: " + e);
        }
    }
}
