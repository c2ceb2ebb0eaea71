/*
 * Checks how WarningButton turns the weather alerts of the selected location into a level, an
 * icon, a highlight and visibility. Each test wires a HostContext with a GameScreen and a
 * SunMoonController whose pending entry names the location, then injects weather through
 * controller.observers.weather. Alert seen-state, the Localizer locale and the model's home id are
 * shared statics that outlive a test. The second test therefore puts the locale back in a finally
 * block.
 */
package yo.landscapeui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AlertState;
import unnamed.Engine;
import unnamed.GameScreen;
import unnamed.HostContext;
import unnamed.Image;
import unnamed.LocationInfo;
import unnamed.LocationInfoHolder;
import unnamed.ProviderInfo;
import unnamed.SelectedLocation;
import unnamed.SunMoonController;
import unnamed.Texture;
import unnamed.WarningButton;
import unnamed.WeatherAlert;
import unnamed.WeatherManager;
import unnamed.WeatherModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WarningButtonTest {
    /**
     * Builds an alert with the given id, severity and type; a null type is allowed and the tests
     * use it for alerts whose icon does not matter.
     */
    private static WeatherAlert alert(String id, String severity, String type) {
        WeatherAlert a = new WeatherAlert();
        a.id = id;
        a.severity = severity;
        a.type = type;
        return a;
    }

    @Test
    public void levelIconAndTintFollowTheUnseenAlerts() {
        // The icon texture is looked up by alert type: the flood alert must find "alert_flood" in
        // the engine's atlas.
        Engine.getInstance().getAssets().getAtlas().add(new Texture("alert_flood", 32, 32));
        SunMoonController controller = new SunMoonController(new SelectedLocation(), "test");
        controller.pendingEntry = new LocationInfoHolder(new LocationInfo("loc1"));
        HostContext host = new HostContext();
        host.screen = new GameScreen();
        host.landscape.controller = controller;
        WarningButton button = new WarningButton(host);

        WeatherModel weather = new WeatherModel();
        weather.provider = new ProviderInfo("foreca");
        weather.alerts.add(alert("a1", "minor", null));
        weather.alerts.add(alert("a2", "severe", "flood"));
        controller.observers.weather = weather;

        // The level comes back through the button's thread; the severest alert picks the icon.
        button.updateLevel();
        // updateLevel works off the main thread and posts its result; idling the main looper runs
        // that post before the asserts read level.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("severe", button.level);
        assertTrue(button.isVisible());
        assertEquals("alert_flood", ((Image) button.icon).texture.name);
        assertTrue(button.background.isVisible());
        assertTrue(button.overlay.isVisible());

        // Once the severe alert is seen, only the minor one counts: no highlight.
        AlertState seen = WeatherManager.alertStates.getState(weather.alerts.get(1));
        seen.isSeen = true;
        seen.isChanged = true;
        seen.apply();
        button.updateLevel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("minor", button.level);
        assertFalse(button.background.isVisible());

        // Without weather the button hides.
        controller.observers.weather = null;
        // refresh is checked without idling the looper, so hiding for missing weather takes effect
        // at once.
        button.refresh();
        assertFalse(button.isVisible());
    }

    @Test
    public void gidrometAlertsShowOnlyWhereTheCodeAllows() {
        SunMoonController controller = new SunMoonController(new SelectedLocation(), "test");
        controller.pendingEntry = new LocationInfoHolder(new LocationInfo("loc1"));
        HostContext host = new HostContext();
        host.screen = new GameScreen();
        host.landscape.controller = controller;
        WarningButton button = new WarningButton(host);
        WeatherModel weather = new WeatherModel();
        weather.provider = new ProviderInfo("gidromet");
        weather.alerts.add(alert("a1", "extreme", null));
        controller.observers.weather = weather;
        // Saved because the locale is static and the later steps change it.
        String locale = unnamed.Localizer.locale;
        try {
            // In a foreign language only the home location shows them; in Ukrainian none does.
            yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = "home";
            unnamed.Localizer.locale = "de";
            button.refresh();
            assertFalse(button.isVisible());
            controller.pendingEntry = new LocationInfoHolder(new LocationInfo("home"));
            button.refresh();
            assertTrue(button.isVisible());
            // Under Ukrainian the button hides even for the home location.
            unnamed.Localizer.locale = "uk";
            button.refresh();
            assertFalse(button.isVisible());
        } finally {
            unnamed.Localizer.locale = locale;
        }
    }
}
