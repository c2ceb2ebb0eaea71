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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppServices;
import unnamed.AppSettings;
import yo.app.R;
import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.lib.mp.model.YoModel;
import yo.widget.small.MiniWidgetProvider;

// The app's start as Robolectric creates the application: the home location from the device's location, its weather
// on an added widget, the check alarms.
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
            int id = widgets.createWidget(MiniWidgetProvider.class, R.layout.widget_small);
            assertEquals("?", WidgetsTest.text(widgets.getViewFor(id), R.id.temperature));

            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(51.5);
            here.setLongitude(-0.12);
            shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
            WeatherServer.runUntil(() -> "+12°".equals(WidgetsTest.text(widgets.getViewFor(id), R.id.temperature)));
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
            server.codes.put("location", 503);
            assertEquals(ListenableWorker.Result.retry(), Workers.run(new DownloadGeoLocationInfoWorker(app, Workers.params(0))));
            assertNull(YoModel.INSTANCE.getLocationManager().homeId);
            server.bodies.put("location", "{}");
            server.codes.clear();
            assertEquals(ListenableWorker.Result.retry(), Workers.run(new DownloadGeoLocationInfoWorker(app, Workers.params(1))));
        }
    }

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
        assertEquals(2, alarms.getScheduledAlarms().size());
        ComponentName rain = new ComponentName(app, yo.notification.rain.CheckAlarmReceiver.class);
        boolean found = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            found |= rain.equals(shadowOf(alarm.operation).getSavedIntent().getComponent()) && alarm.getIntervalMs() == 3600000L;
        }
        assertTrue(found);
    }
}
