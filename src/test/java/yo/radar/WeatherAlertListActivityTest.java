/*
 * Checks that WeatherAlertListActivity loads the current weather for a location and lists the
 * alert report's entries with the area name. Each row opens the alert screen. The helper serves a
 * given report from a local HttpServer and clears the weather cache so the activity must fetch it.
 * It then waits until the load has ended. One test taps a row and reads the started intent; the
 * other opens an empty report.
 */
package yo.radar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServerConfig;
import unnamed.WeatherManager;
import yo.app.R;
import yo.weather.ui.mp.WeatherAlertListActivity;

@RunWith(RobolectricTestRunner.class)
public class WeatherAlertListActivityTest {
    HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    // Serves the given alert report in a current-weather response and opens the list for its location.
    WeatherAlertListActivity open(String alertReport) throws Exception {
        // The alert report is spliced into a fixed current-weather response, so callers pass only
        // the report's JSON.
        byte[] body = ("{\"weather\":{\"updateTime\":{\"value\":\"2026-06-10T09:00:00Z\"},\"provider\":{\"id\":\"foreca\"}},\"alertReport\":" + alertReport + "}").getBytes(StandardCharsets.UTF_8);
        // Port 0 takes a free port; the real port goes into ServerConfig.baseUrl below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        boolean[] served = {false};
        // "/" matches every path, so the activity's request gets this body whatever its URL.
        server.createContext("/", ex -> {
            served[0] = true;
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        ServerConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Clearing forces a fetch from this server rather than a cached answer.
        WeatherManager.getCache().clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherAlertListActivity.class).putExtra("abstractId", "2643743");
        WeatherAlertListActivity activity = Robolectric.buildActivity(WeatherAlertListActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        // The load has ended once the response was served and the main looper has run what it posted.
        for (int idle = 0; idle < 30; idle++) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Restarting the counter until the request is served means 30 passes in a row, about
            // 300 ms, must follow it, all inside the 10 second deadline.
            if (!served[0]) idle = 0;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void listsAlertsAndOpensOneOnTap() throws Exception {
        WeatherAlertListActivity activity = open("{\"area\":\"London\",\"alert\":["
                + "{\"id\":\"a1\",\"title\":\"Storm\",\"text\":\"Gusts to 90 km/h\"},{\"id\":\"a2\",\"title\":\"Flood\",\"text\":\"Rivers rising\"}]}");
        RecyclerView list = activity.findViewById(R.id.alerts);
        // Measuring and laying out at 480×800 makes the RecyclerView bind rows, so getChildAt(1)
        // returns the second row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView area = activity.findViewById(R.id.area_name);
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals("London", area.getText().toString());
        View second = list.getChildAt(1);
        assertEquals("Flood", ((TextView) second.findViewById(R.id.title)).getText().toString());
        second.performClick();
        // Robolectric records the intent the click started instead of launching it; it must name
        // the alert screen, the tapped alert a2 and the same location id.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("yo.weather.ui.mp.WeatherAlertActivity", started.getComponent().getClassName());
        assertEquals("a2", started.getStringExtra("alertId"));
        assertEquals("2643743", started.getStringExtra("abstractId"));
    }

    @Test
    public void emptyReportShowsNoRowsAndNoArea() throws Exception {
        // With no alerts and no area in the report, the list has zero rows and the area label is
        // gone.
        WeatherAlertListActivity activity = open("{\"alert\":[]}");
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.alerts)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.area_name).getVisibility());
    }
}
