/*
 * Checks the home-screen widgets against weather loaded from WeatherServer. Each provider is
 * created through Robolectric's shadow AppWidgetManager, and its drawn view is read back by view
 * id. load runs a real WeatherRequest and turns the main looper until it ends, so the cache holds
 * the server's default bodies. The tests cover each provider's temperature and location name, the
 * inspector and forecast details, the clock configuration activity's result and saved choice,
 * cancelling without a widget id, and what the update service redraws after the app restarts.
 */
package weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppServices;
import unnamed.AppSettings;
import unnamed.BaseWidgetConfigurationActivity;
import unnamed.WeatherManager;
import unnamed.WeatherRequest;
import unnamed.WeatherRequestInfo;
import unnamed.WeatherLocation;
import unnamed.WidgetController;
import unnamed.WidgetHost;
import yo.app.R;
import yo.widget.WidgetUpdateService;
import yo.widget.clock.ClockSmallWidgetProvider;
import yo.widget.clock.ClockWidgetConfigurationActivity;
import yo.widget.clock.ClockWidgetProvider;
import yo.widget.forecast.ForecastWidgetProvider;
import yo.widget.inspector.InspectorWidgetProvider;
import yo.widget.small.MiniWidgetProvider;
import yo.widget.small.NanoWidgetProvider;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Starts a request of the given type for the server's location and waits, while idling the
     * main looper, until it is finished. A WeatherServer must be open for it to answer.
     */
    static void load(String type) throws Exception {
        WeatherRequest r = new WeatherRequest(new WeatherRequestInfo(new WeatherLocation(WeatherServer.LOCATION), type, null));
        r.start();
        WeatherServer.runUntil(() -> r.isFinished);
    }

    /**
     * Returns null for any view that is not VISIBLE. A null in an assertion therefore means
     * hidden, not empty text.
     */
    static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }

    @Test
    public void everyProviderShowsLocationAndWeather() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            load("current");
            load("forecast");
            // providers and layouts are parallel arrays: index 2 is the forecast widget and index
            // 3 the inspector, which the checks after the loop rely on.
            Class<?>[] providers = {MiniWidgetProvider.class, NanoWidgetProvider.class, ForecastWidgetProvider.class,
                    InspectorWidgetProvider.class, ClockWidgetProvider.class, ClockSmallWidgetProvider.class};
            int[] layouts = {R.layout.widget_small, R.layout.widget_small, R.layout.widget_forecast, R.layout.widget_inspector, R.layout.widget_clock, R.layout.widget_clock};
            int[] ids = new int[providers.length];
            for (int i = 0; i < providers.length; i++) {
                @SuppressWarnings("unchecked")
                int id = ids[i] = widgets.createWidget((Class<? extends AppWidgetProvider>) providers[i], layouts[i]);
                View view = widgets.getViewFor(id);
                // The current temperature of 12.4 shows as +12°. The provider's name labels any
                // failure.
                assertEquals(providers[i].getSimpleName(), "+12°", text(view, R.id.temperature));
                // WidgetHost keeps a per-id state, and each created widget must be marked started
                // there.
                assertTrue(WidgetHost.getState().widgets.get(id).started);
                String location = text(view, R.id.location_name);
                // the forecast widget starts without the location name, the others with it
                assertEquals(i == 2 ? null : "London", location);
            }
            View inspector = widgets.getViewFor(ids[3]);
            // Wind, pressure and humidity come from the current body: 5, 1012 and 80.
            assertEquals("Wind 5 m/s\nPressure 1012 hPa\nHumidity 80%", text(inspector, R.id.details));
            View forecast = widgets.getViewFor(ids[2]);
            ViewGroup days = forecast.findViewById(R.id.forecast_days);
            // The default forecast's four 12-hour intervals give three day cells. The first shows
            // +15°, the higher of 14 and 15, as in the leap test.
            assertEquals(3, days.getChildCount());
            assertEquals("+15°", text(days.getChildAt(0), R.id.day_temperature));
            assertEquals(View.VISIBLE, days.getChildAt(0).findViewById(R.id.day_weather_icon).getVisibility());
            // only today's cell shows the selector
            assertEquals(View.VISIBLE, days.getChildAt(0).findViewById(R.id.selector).getVisibility());
            // INVISIBLE rather than GONE, so the hidden selector still takes its space.
            assertEquals(View.INVISIBLE, days.getChildAt(1).findViewById(R.id.selector).getVisibility());
        }
    }

    @Test
    public void configurationActivitySavesChoiceAndSetsResult() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            load("current");
            int id = widgets.createWidget(ClockWidgetProvider.class, R.layout.widget_clock);
            Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            // setup() takes the activity through create, start and resume, with the widget id in
            // its intent.
            BaseWidgetConfigurationActivity activity = Robolectric.buildActivity(ClockWidgetConfigurationActivity.class, intent).setup().get();
            // Both choices start checked.
            assertTrue(activity.primaryCheck.isChecked() && activity.secondaryCheck.isChecked());
            activity.primaryCheck.setChecked(false);
            // Done must finish with RESULT_OK and the widget id in the result, which the platform
            // requires to keep a newly configured widget.
            activity.doneButton.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
            assertTrue(activity.isFinishing());
            assertNull("location name hidden by the choice", text(widgets.getViewFor(id), R.id.location_name));
        }
    }

    @Test
    public void configurationWithoutWidgetIdCancels() {
        // The intent has no EXTRA_APPWIDGET_ID, so there is no widget to configure and the
        // activity must end cancelled.
        Activity activity = Robolectric.buildActivity(ClockWidgetConfigurationActivity.class, new Intent()).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterARestartTheUpdateServiceDrawsTheWidgetsNotStartedSince() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            load("current");
            load("forecast");
            int onScreen = widgets.createWidget(MiniWidgetProvider.class, R.layout.widget_small);
            // the process restarts with the widget on the home screen and the saved home location
            AppSettings.putString("home_id", WeatherServer.LOCATION);
            // Nulling the context and then running onCreate again restarts the app within the
            // test. Afterwards the widget created earlier is no longer marked started.
            AppServices.context = null;
            app.onCreate();
            assertFalse(WidgetHost.getState().widgets.get(onScreen).started);
            // Added after the restart, this widget is started by its own provider at once and
            // shows 12.4 as +12°.
            int added = widgets.createWidget(NanoWidgetProvider.class, R.layout.widget_small);
            // Changing the cached temperature after both widgets exist shows which one the service
            // redraws: only that one shows +20°.
            WeatherManager.getCache().getCurrent(WeatherServer.LOCATION).temperature = 20f;
            // The restarted app queued a start of WidgetUpdateService. Robolectric only records
            // it, so the intent is run by hand below.
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(WidgetUpdateService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(WidgetUpdateService.class, start).create().startCommand(0, 1);
            // The widget not started since the restart is redrawn with 20. The added one keeps
            // +12°, so the service leaves started widgets alone.
            assertEquals("+20°", text(widgets.getViewFor(onScreen), R.id.temperature));
            assertEquals("started by its provider", "+12°", text(widgets.getViewFor(added), R.id.temperature));
            // The system restarts the sticky service with no intent.
            assertEquals(Service.START_STICKY, Robolectric.buildService(WidgetUpdateService.class).create().get().onStartCommand(null, 0, 2));
        }
    }
}
