/*
 * Each test runs against a WeatherServer opened in try-with-resources; it sets response bodies and
 * status codes per request type and reads the URLs the server was asked for. Shared singletons,
 * namely the YoModel location manager, AppSettings and AppServices, are set by hand. A new process
 * start is imitated by clearing AppServices.context and calling the application's onCreate again.
 * Asynchronous results are awaited with WeatherServer.runUntil, and work state is read from
 * WorkManager by unique name.
 */
package weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppServices;
import unnamed.AppSettings;
import unnamed.LandscapeController;
import unnamed.LandscapeHost;
import unnamed.MainActivity;
import yo.app.R;
import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.lib.mp.model.YoModel;
import yo.widget.small.MiniWidgetProvider;

// The app's start as Robolectric creates the application: the home location from the device's location, its weather
// on an added widget; the saved home's weather in the main window; the check alarms.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceLocationGivesTheHomeWhoseWeatherReachesAnAddedWidget() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            // the app started with no home location and no device location: it waits
            YoModel.INSTANCE.getLocationManager().homeId = null;
            server.bodies.put("location", "{\"location\":{\"id\":\"gn:" + WeatherServer.LOCATION + "\",\"name\":\"London\"}}");
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            // A small widget added through the shadow manager; "?" is its temperature before any
            // weather arrives.
            int id = widgets.createWidget(MiniWidgetProvider.class, R.layout.widget_small);
            assertEquals("?", WidgetsTest.text(widgets.getViewFor(id), R.id.temperature));

            // A network fix at 51.5, -0.12; the same numbers must appear as lat and lon in the
            // first request.
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(51.5);
            here.setLongitude(-0.12);
            shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
            WeatherServer.runUntil(() -> "+12°".equals(WidgetsTest.text(widgets.getViewFor(id), R.id.temperature)));
            // The home_location work is awaited on its own until it has finished, and then it must
            // have succeeded.
            WeatherServer.runUntil(() -> homeWork().getState().isFinished());
            assertEquals(WorkInfo.State.SUCCEEDED, homeWork().getState());
            assertEquals(WeatherServer.LOCATION, YoModel.INSTANCE.getLocationManager().homeId);
            assertEquals("London", WidgetsTest.text(widgets.getViewFor(id), R.id.location_name));
            assertTrue(server.urls.get(0), server.urls.get(0).contains("request=location&lat=51.5&lon=-0.12"));
            assertEquals("kept for the next start", WeatherServer.LOCATION, AppSettings.getString("home_id"));
            // the new home is checked for rain
            assertFalse(AppServices.workManager().getWorkInfosForUniqueWork("rain_check").get().isEmpty());
        }
    }

    @Test
    public void placeNotFoundLeavesNoHomeAndTheWorkIsRetried() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            YoModel.INSTANCE.getLocationManager().homeId = null;
            // A 503 answer gives retry, and no home is set.
            server.codes.put("location", 503);
            assertEquals(ListenableWorker.Result.retry(), Workers.run(new DownloadGeoLocationInfoWorker(app, Workers.params(0))));
            assertNull(YoModel.INSTANCE.getLocationManager().homeId);
            // A 200 answer with an empty object also gives retry.
            server.bodies.put("location", "{}");
            server.codes.clear();
            assertEquals(ListenableWorker.Result.retry(), Workers.run(new DownloadGeoLocationInfoWorker(app, Workers.params(1))));
        }
    }

    @Test
    public void savedHomeWeatherIsLoadedAtTheStartAndShownByTheMainWindow() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            // a fresh process with the saved home and no widgets
            AppSettings.putString("home_id", WeatherServer.LOCATION);
            AppSettings.putString("home_name", "London");
            AppSettings.putString("home_point", "51.5,-0.12");
            AppServices.context = null;
            app.onCreate();
            // The main activity's controller is cast to LandscapeController to reach the model
            // that holds the shown weather.
            LandscapeHost host = ((LandscapeController) Robolectric.buildActivity(MainActivity.class).setup().get().getController()).host;
            // The comparison is exact on a float: the wait ends only when the model's current
            // temperature equals 12.4f.
            WeatherServer.runUntil(() -> host.landscapeContext.model.weather.temperature.current.value == 12.4f);
            // Exactly two requests are made, one for current weather and one for the forecast of
            // the home; the URL list serves as the failure message.
            assertEquals(server.urls.toString(), 2, server.urls.size());
            assertTrue(server.urls.toString(), server.urls.stream().anyMatch(u -> u.contains("request=current&location=" + WeatherServer.LOCATION)));
            assertTrue(server.urls.toString(), server.urls.stream().anyMatch(u -> u.contains("request=forecast&location=" + WeatherServer.LOCATION)));
            // restarted again while the weather is fresh, nothing is asked
            AppServices.context = null;
            app.onCreate();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The count stays at two even after the looper has run every queued start task.
            assertEquals(2, server.urls.size());
        }
    }

    /**
     * Returns the first work info under home_location. The checked exceptions of get are wrapped
     * in AssertionError, so the helper can be called inside runUntil's condition.
     */
    private static WorkInfo homeWork() {
        try {
            return AppServices.workManager().getWorkInfosForUniqueWork("home_location").get().get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void checkAlarmsAreSet() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE));
        // Exactly two alarms are set by the start, and one of them must target the rain
        // CheckAlarmReceiver.
        assertEquals(2, alarms.getScheduledAlarms().size());
        ComponentName rain = new ComponentName(app, yo.notification.rain.CheckAlarmReceiver.class);
        boolean found = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // found stays true once any alarm matches; 3600000L ms is one hour.
            found |= rain.equals(shadowOf(alarm.operation).getSavedIntent().getComponent()) && alarm.getIntervalMs() == 3600000L;
        }
        assertTrue(found);
    }
}
