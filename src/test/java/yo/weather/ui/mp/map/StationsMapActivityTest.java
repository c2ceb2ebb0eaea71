/*
 * Checks that StationsMapActivity.open loads the stations for a location through a test
 * WeatherServer and only then starts the map activity. The test waits for the returned
 * controller's loadState to be set. It then builds the started activity and reads the markers and
 * position of its map fragment. A response without stations must start nothing and show an "Error"
 * toast.
 */
package yo.weather.ui.mp.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MapMarker;
import unnamed.MapPosition;
import unnamed.StationListController;
import unnamed.StationsMapFragment;
import weather.WeatherServer;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public class StationsMapActivityTest {
    /**
     * Blocks until the controller has a loadState, which the tests take as the end of the stations
     * request.
     */
    static void loaded(StationListController controller) throws InterruptedException {
        WeatherServer.runUntil(() -> controller.loadState != null);
    }

    @Test
    public void openerLoadsTheLocationsStationsThenShowsThemAndCentersOnTheFirst() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        try (WeatherServer server = new WeatherServer()) {
            // Four stations: s1 twice, s2 with no coordinates and s3, so only the first s1 and s3
            // should become markers.
            server.bodies.put("stations", "{\"station\":[{\"id\":\"s1\",\"name\":\"Tegel\",\"latitude\":52.56,\"longitude\":13.31},"
                    + "{\"id\":\"s1\",\"name\":\"Tegel again\",\"latitude\":1,\"longitude\":1},{\"id\":\"s2\",\"name\":\"No place\"},"
                    + "{\"id\":\"s3\",\"name\":\"Potsdam\",\"latitude\":52.38,\"longitude\":13.06}]}");
            loaded(StationsMapActivity.open(host, "2950159"));
            // The recorded URL doubles as the failure message, showing what was requested if the
            // query is wrong.
            assertTrue(server.urls.get(0), server.urls.get(0).contains("?request=stations&location=2950159"));
        }
        // open started the map activity from the host; that recorded intent is built into a real
        // activity here.
        Intent intent = shadowOf(host).getNextStartedActivity();
        StationsMapActivity activity = Robolectric.buildActivity(StationsMapActivity.class, intent).setup().get();
        StationsMapFragment fragment = (StationsMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        List<MapMarker> markers = fragment.map.markers;
        // The repeated id and the station without a place are left out.
        assertEquals(2, markers.size());
        assertEquals("Potsdam", markers.get(1).title);
        assertEquals(new MapPosition(52.38, 13.06), markers.get(1).position);
        // The map centers on the first kept station, s1 at 52.56, 13.31.
        assertEquals(new MapPosition(52.56, 13.31), fragment.map.position);
        // The activity is expected to show no action bar.
        assertNull(activity.getSupportActionBar());
    }

    @Test
    public void anAnswerWithoutStationsOpensNothingAndSaysSo() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        try (WeatherServer server = new WeatherServer()) {
            server.bodies.put("stations", "{\"error\":\"unknown location\"}");
            loaded(StationsMapActivity.open(host, "nowhere"));
        }
        assertNull(shadowOf(host).getNextStartedActivity());
        // After the error answer no activity is started, and the latest toast says "Error".
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
