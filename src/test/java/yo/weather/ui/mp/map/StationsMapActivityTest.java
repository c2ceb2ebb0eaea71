package yo.weather.ui.mp.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MapMarker;
import unnamed.MapPosition;
import unnamed.ServerConfig;
import unnamed.StationListController;
import unnamed.StationsMapFragment;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public class StationsMapActivityTest {
    final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    // Serves the stations answer on 127.0.0.1 and points the weather server setting at it.
    HttpServer serve(String stations) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            queries.add(ex.getRequestURI().getQuery());
            byte[] body = stations.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        ServerConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return server;
    }

    static void waitFor(StationListController controller) throws InterruptedException {
        for (int i = 0; i < 200 && controller.loadState == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void openerLoadsTheLocationsStationsThenShowsThemAndCentersOnTheFirst() throws Exception {
        HttpServer server = serve("{\"station\":[{\"id\":\"s1\",\"name\":\"Tegel\",\"latitude\":52.56,\"longitude\":13.31},"
                + "{\"id\":\"s1\",\"name\":\"Tegel again\",\"latitude\":1,\"longitude\":1},{\"id\":\"s2\",\"name\":\"No place\"},"
                + "{\"id\":\"s3\",\"name\":\"Potsdam\",\"latitude\":52.38,\"longitude\":13.06}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        waitFor(StationsMapActivity.open(host, "2950159"));
        server.stop(0);
        assertTrue(queries.get(0).startsWith("request=stations&location=2950159"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        StationsMapActivity activity = Robolectric.buildActivity(StationsMapActivity.class, intent).setup().get();
        StationsMapFragment fragment = (StationsMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        List<MapMarker> markers = fragment.map.markers;
        // The repeated id and the station without a place are left out.
        assertEquals(2, markers.size());
        assertEquals("Potsdam", markers.get(1).title);
        assertEquals(new MapPosition(52.38, 13.06), markers.get(1).position);
        assertEquals(new MapPosition(52.56, 13.31), fragment.map.position);
        assertNull(activity.getSupportActionBar());
    }

    @Test
    public void anAnswerWithoutStationsOpensNothingAndSaysSo() throws Exception {
        HttpServer server = serve("{\"error\":\"unknown location\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        waitFor(StationsMapActivity.open(host, "nowhere"));
        server.stop(0);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
