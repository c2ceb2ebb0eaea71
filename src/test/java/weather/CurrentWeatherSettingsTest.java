/*
 * Follows the current-weather station choice from a part of the main window to its settings screen
 * and back. A ScreenPart, hosted by hand through ScreenHost, AppScreen and AppHost onto a
 * MainAppWindow, starts CurrentWeatherSettingsActivity. The screen lists an automatic row plus the
 * served stations, and a click asks the server for current weather from the picked station. A
 * reopened screen lists that pick first.
 */
package weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppHost;
import unnamed.AppScreen;
import unnamed.ScreenHost;
import unnamed.ScreenNavigation;
import unnamed.ScreenPart;
import yo.app.MainAppWindow;
import yo.weather.ui.mp.CurrentWeatherSettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class CurrentWeatherSettingsTest {
    /**
     * Waits for three rows: Automatic and the two stations the test serves.
     */
    private static CurrentWeatherSettingsActivity open(Intent intent) throws Exception {
        CurrentWeatherSettingsActivity screen = Robolectric.buildActivity(CurrentWeatherSettingsActivity.class, intent).setup().get();
        WeatherServer.runUntil(() -> screen.list.getChildCount() == 3);
        return screen;
    }

    /**
     * Renders a row as one string, its label plus " *" when it is the checked one, so a single
     * assertion covers both.
     */
    private static String row(CurrentWeatherSettingsActivity screen, int i) {
        RadioButton button = (RadioButton) screen.list.getChildAt(i);
        return button.getText() + (button.isChecked() ? " *" : "");
    }

    @Test
    public void theMainWindowsPartOpensTheStationChoiceWhosePickTheCurrentWeatherComesFrom() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            server.bodies.put("stations", "{\"station\":[{\"id\":\"EGLL\",\"name\":\"Heathrow\"},{\"id\":\"EGLC\",\"name\":\"London City\"}]}");
            // a part of the main window's screen, as the main window holds it
            Activity main = Robolectric.buildActivity(Activity.class).setup().get();
            MainAppWindow window = new MainAppWindow(main);
            AppHost app = new AppHost();
            app.window = window;
            ScreenHost host = new ScreenHost(new ScreenNavigation());
            host.screen = new AppScreen(app);
            ScreenPart part = new ScreenPart();
            part.host = host;
            part.openScreen("currentSettings");
            // The next started activity's intent is what the part opened; it is reused to reopen
            // the screen.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(CurrentWeatherSettingsActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(window.getMainHost().nativeWindowOpen);

            CurrentWeatherSettingsActivity screen = open(opened);
            assertEquals("Automatic *", row(screen, 0));
            assertEquals("Heathrow", row(screen, 1));
            // Row 2 is London City, and the wait ends once a current-weather request carries
            // station=EGLC.
            screen.list.getChildAt(2).performClick();
            WeatherServer.runUntil(() -> server.urls.stream().anyMatch(u -> u.contains("request=current") && u.contains("&station=EGLC")));
            // opened again, the pick leads the stations
            screen = open(opened);
            // Checked London City now sits at row 1, with Heathrow pushed down to row 2.
            assertEquals("London City *", row(screen, 1));
            assertEquals("Heathrow", row(screen, 2));
        }
    }
}
