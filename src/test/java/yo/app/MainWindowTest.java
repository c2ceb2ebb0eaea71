/*
 * Checks MainActivity's menu against the local WeatherServer and the shared location manager. Each
 * item either starts a named screen, checked by class name and extras, or, with no home location,
 * starts nothing and shows a toast. opened clicks an item, idles the main looper so posted work
 * runs, and takes the next started intent. The last test denies coarse location and then grants it
 * through onRequestPermissionsResult with a last-known network location set. It expects unique
 * work named home_location to be enqueued.
 */
package yo.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import unnamed.LocationInfoCollection;
import unnamed.MainActivity;
import weather.WeatherServer;
import yo.lib.mp.model.YoModel;

// The main window: its menu opens each screen.
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    /**
     * Returns null when nothing started. getNextStartedActivity removes what it returns, so each
     * call sees only intents started since the previous one.
     */
    private static String opened(ShadowActivity shadow, int item) {
        shadow.clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadow.getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void menuOpensEachScreenForTheHomeLocation() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            // One station for the stations request; the stations screen must list its name.
            server.bodies.put("stations", "{\"station\":[{\"id\":\"EGLL\",\"name\":\"Heathrow\",\"latitude\":51.47,\"longitude\":-0.45}]}");
            YoModel.INSTANCE.getLocationManager().setHome(LocationInfoCollection.put("2643743", "London"), 51.5, -0.12);
            // a restart finds the saved home with its place
            YoModel.INSTANCE.getLocationManager().infos.clear();
            // start must bring back the place dropped with infos, or the items below would act as
            // if there were no home.
            YoModel.INSTANCE.getLocationManager().start(org.robolectric.RuntimeEnvironment.getApplication());
            org.robolectric.android.controller.ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = window.get();
            ShadowActivity shadow = shadowOf(activity);

            shadow.clickMenuItem(MainActivity.MENU_RADAR);
            Intent radar = shadow.getNextStartedActivity();
            assertEquals("yo.radar.RadarActivity", radar.getComponent().getClassName());
            // The latitude is the 51.5 given to setHome.
            assertEquals(51.5, radar.getDoubleExtra("lat", 0), 1e-9);

            shadow.clickMenuItem(MainActivity.MENU_ALERTS);
            // The looper is idled before the alerts intent is read. That intent carries the home
            // id as abstractId.
            shadowOf(Looper.getMainLooper()).idle();
            Intent alerts = shadow.getNextStartedActivity();
            assertEquals("yo.weather.ui.mp.WeatherAlertListActivity", alerts.getComponent().getClassName());
            assertEquals("2643743", alerts.getStringExtra("abstractId"));

            shadow.clickMenuItem(MainActivity.MENU_STATIONS);
            // The stations screen starts only after the stations request is answered on the
            // server's thread, so the looper runs until an intent appears. Peeking leaves it for
            // getNextStartedActivity.
            WeatherServer.runUntil(() -> shadow.peekNextStartedActivity() != null);
            Intent stations = shadow.getNextStartedActivity();
            assertEquals("yo.weather.ui.mp.map.StationsMapActivity", stations.getComponent().getClassName());
            assertEquals(java.util.Arrays.asList("Heathrow"), stations.getStringArrayListExtra("names"));

            assertEquals("yo.weather.ui.mp.CurrentWeatherSettingsActivity", opened(shadow, MainActivity.MENU_CURRENT_WEATHER));
            // True while a screen opened from the menu is in front. Pause then resume is the
            // return from it and must clear the flag.
            assertTrue(activity.appWindow.getMainHost().nativeWindowOpen);
            window.pause().resume();
            assertFalse("back from the screen", activity.appWindow.getMainHost().nativeWindowOpen);
            assertEquals("yo.host.ui.landscape.LandscapeOrganizerActivity", opened(shadow, MainActivity.MENU_LANDSCAPES));
            assertEquals("yo.skyeraser.activity.SkyEraserActivity", opened(shadow, MainActivity.MENU_SKY_ERASER));
            assertEquals("yo.ui.settings.SettingsActivity", opened(shadow, MainActivity.MENU_SETTINGS));
        }
    }

    @Test
    public void withoutAHomeLocationTheLocationItemsSaySo() {
        // No home, and location is granted below, so the activity asks for nothing at start.
        YoModel.INSTANCE.getLocationManager().homeId = null;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three items must start nothing, and each must leave the same toast text.
        for (int item : new int[] {MainActivity.MENU_RADAR, MainActivity.MENU_ALERTS, MainActivity.MENU_STATIONS}) {
            assertNull(opened(shadowOf(activity), item));
            assertEquals("No location yet", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theLocationPermissionGrantedLetsTheDeviceLocationFindTheHome() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        YoModel.INSTANCE.getLocationManager().homeId = null;
        // Denied at start, so the activity asks for the permission with REQUEST_LOCATION.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MainActivity.REQUEST_LOCATION, asked.requestCode);

        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        // Set before the grant so a device location is there to read when the result arrives.
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Called directly with PERMISSION_GRANTED, as the system would call it after the user
        // accepts.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        // get() waits for the future. A non-empty list means work under home_location was
        // enqueued.
        assertFalse(unnamed.AppServices.workManager().getWorkInfosForUniqueWork("home_location").get().isEmpty());
    }
}
