/*
 * Checks how the app's start handles a remote config served by a local WeatherServer. ServedApp
 * builds the server and its canned config reply before the application's own onCreate runs. It
 * stores the config address in the preferences only when addressSet returns true, and UnsetApp
 * turns that off. Each test picks its application class through @Config, waits on the model's
 * config load task, then drives the activities. The static server is shared by the application
 * hook and the tests, and is closed after each test.
 */
package yo.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.MainActivity;
import unnamed.ServerConfig;
import weather.WeatherServer;
import yo.host.YoWindowApplication;
import yo.lib.mp.model.YoModel;
import yo.ui.settings.SettingsActivity;

// The remote config that the app's start loads, served from 127.0.0.1 (the weather test server answers request=config).
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Static so that the application instance Robolectric creates and the test methods reach the
     * same server; onCreate sets it anew for the application of each test.
     */
    static WeatherServer server;

    // The app as Android starts it, with the config's address set.
    public static class ServedApp extends YoWindowApplication {
        @Override
        public void onCreate() {
            try {
                // The server and its reply are set up before super.onCreate, so the config request
                // made during the app's start can be answered.
                server = new WeatherServer();
            } catch (Exception e) {
                // The constructor's failure is rethrown unchecked because onCreate cannot declare
                // checked exceptions.
                throw new IllegalStateException(e);
            }
            // The reply to request=config sets both flags to true, so a served config can be told
            // apart from the defaults, which the UnsetApp test expects to be false.
            server.bodies.put("config", "{\"new_release_available\":true,\"aggressive_background_download\":true}");
            // commit writes synchronously, so the address is stored before super.onCreate runs.
            if (addressSet()) getSharedPreferences(FirebaseRemoteConfig.PREFS, 0).edit().putString("server_url", ServerConfig.baseUrl + "/?request=config").commit();
            super.onCreate();
        }

        /**
         * Hook for subclasses; UnsetApp overrides it so that no address is stored.
         */
        boolean addressSet() {
            return true;
        }
    }

    public static class UnsetApp extends ServedApp {
        @Override
        boolean addressSet() {
            return false;
        }
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Keeps only the logged request URLs that asked for the config; the tests use the list's size
     * to count fetches.
     */
    static List<String> configRequests() {
        return server.urls.stream().filter(u -> u.contains("request=config")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    @Config(application = ServedApp.class)
    public void aServedNewerReleaseIsOfferedAtTheStartAndInTheSettings() throws Exception {
        // Waits until the load has finished, whether or not it succeeded, then checks success
        // separately so that a failed load shows up as a failed assertion.
        WeatherServer.runUntil(() -> YoModel.INSTANCE.getRemoteConfig().loadTask.isFinished());
        assertTrue(YoModel.INSTANCE.getRemoteConfig().loadTask.isSuccess());
        assertEquals(1, configRequests().size());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first dialog shown is the update prompt that new_release_available produces.
        AlertDialog update = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(ScreenText.of(update.getWindow().getDecorView()).contains("You need to update YoWindow"));
        // aggressive_background_download from the served body reaches the download observer.
        assertTrue(activity.sunMoon.observers.downloads.aggressiveAllowed);
        ShadowActivity shadow = shadowOf(activity);
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button starts an activity for the store page of the yo.app package.
        assertEquals("market://details?id=yo.app", shadow.getNextStartedActivity().getDataString());

        shadow.clickMenuItem(MainActivity.MENU_SETTINGS);
        Intent settings = shadow.getNextStartedActivity();
        // Robolectric records the settings intent without starting it, so a SettingsActivity is
        // built from it to check for the download_new_version entry.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertNotNull(screen.getFragment().list.findViewWithTag("download_new_version"));
    }

    @Test
    @Config(application = UnsetApp.class)
    public void withoutTheAddressNothingIsAskedAndTheDefaultsStay() throws Exception {
        // Here the wait is for success, so the load is expected to succeed with no address set.
        WeatherServer.runUntil(() -> YoModel.INSTANCE.getRemoteConfig().loadTask.isSuccess());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No request reached the server at all.
        assertEquals(List.of(), configRequests());
        assertFalse(YoModel.INSTANCE.getRemoteConfig().isNewReleaseAvailable());
        assertFalse(activity.sunMoon.observers.downloads.aggressiveAllowed);
    }
}
