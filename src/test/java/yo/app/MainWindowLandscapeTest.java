/*
 * Sets shared singletons before MainActivity starts: the selected landscape id, a home location
 * with a time zone of 2, and a cached current-weather record with rain, 17 degrees and 5 m/s of
 * wind. It then reads those values back from the landscape's context. Time is moved by idling the
 * paused main looper for one second at a time. A result is delivered to the activity as the
 * landscapes screen would return it. Last, the controller moves through pause, stop and destroy.
 */
package yo.app;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.*;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public class MainWindowLandscapeTest {
    // The main window shows the selected landscape (the village), ticked while in front; the organizer's pick
    // (its result, through DispatchLambda2's organizer-result branch) replaces it; closed, it is disposed.
    @Test
    public void mainWindowShowsTheVillageThenTheLandscapeTheOrganizerPicks() {
        YoModel.INSTANCE.getLandscapeManager().selectedLandscapeId = LandscapeHost.VILLAGE_ID;
        SelectedLocation locations = YoModel.INSTANCE.getLocationManager();
        locations.homeId = "home-19";
        locations.getLocationInfo("home-19").timeZone = 2f;
        CurrentWeatherRecord rain = new CurrentWeatherRecord("home-19", "current", null);
        rain.temperature = 17f;
        rain.sky.precipMode = "rain";
        rain.windSpeed = 5f;
        // Stored under the key the weather cache builds for the home's current request, so the
        // window reads it from the cache.
        WeatherManager.getCache().records.put(WeatherCache.key("home-19", "current", null), rain);
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = started.get();
        LandscapeController controller = (LandscapeController) activity.getController();
        LandscapeHost host = controller.host;
        assertSame(host.view, controller.getLandscapeHost());
        Landscape village = host.model.landscape;
        assertEquals(LandscapeHost.VILLAGE_ID, village.getInfo().getId());
        assertTrue(village.viewResult.content.children.get(0) instanceof VillageArena);
        // The home location's weather and time zone, as the cache and the location manager hold them.
        assertEquals(17.0, host.landscapeContext.model.weather.temperature.current.value, 0.0);
        assertTrue(host.landscapeContext.model.weather.current.precipitation.isRain());
        assertTrue(host.landscapeContext.model.weather.sky.precipitation.isPresent());
        assertEquals(17f, host.landscapeContext.model.weather.sky.conditions.temperature, 0f);
        assertEquals(2f, host.landscapeContext.clock.offsetHours, 0f);
        // Clearing home and cache here means any weather the landscape uses later, such as the
        // wind below, must have been read at start.
        locations.homeId = null;
        WeatherManager.getCache().clear();
        // The ticker's time is in milliseconds, so a second of looper time must move it to at
        // least 1000.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(host.stage.ticker.time >= 1000);

        // Landscapes tapped, the organizer's pick comes back as its result
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        shadow.clickMenuItem(MainActivity.MENU_LANDSCAPES);
        yo.lib.mp.model.ui.LandscapeOrganizerResult picked = new yo.lib.mp.model.ui.LandscapeOrganizerResult();
        picked.resultCode = 10;
        // Both landscapeId and selectedLandscapeId carry the oriental id.
        picked.landscapeId = picked.selectedLandscapeId = LandscapeHost.ORIENTAL_ID;
        android.content.Intent data = new android.content.Intent();
        // LogUtil.attachResult puts picked into data before it is delivered.
        LogUtil.attachResult(picked, data);
        // receiveResult gives the result to the activity with the request code of the organizer
        // intent just started, so the activity matches it to the landscapes request.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, data);
        Landscape bridge = host.model.landscape;
        assertTrue(bridge instanceof BridgeLandscapeScene);
        assertEquals(LandscapeHost.ORIENTAL_ID, bridge.getInfo().getId());
        assertEquals(LandscapeHost.ORIENTAL_ID, YoModel.INSTANCE.getLandscapeManager().selectedLandscapeId);
        assertTrue(village.isDisposed());
        // The new landscape hangs under the same host view the village used.
        assertSame(host.view, bridge.parent);
        // The bridge's parts are on the stage and run: in the home's wind read at the start (5 m/s) the pine's
        // sway timer ticks.
        SceneElementView pine = ((BridgeLandscapeScene) bridge).pine;
        assertSame(host.stage, pine.getContainer().getStage());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((RsTimer) pine.state).tickCount > 0);

        started.pause();
        // Read after pause: a further second of looper time must leave it unchanged.
        long time = host.stage.ticker.time;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(time, host.stage.ticker.time);
        // Stop, then destroy, ends the lifecycle; the current landscape must be disposed with it.
        started.stop().destroy();
        assertTrue(bridge.isDisposed());
    }
}
