/*
 * Checks that WeatherAlertActivity loads the current weather for the location in its intent and
 * shows the alert whose id the intent names. A local HttpServer answers every path with one fixed
 * JSON holding two alerts. ServerConfig.baseUrl points at it, and the weather cache is cleared so
 * the activity has to fetch. The test then idles the main looper until the load has ended. Last,
 * it checks the alert's views and that the alert is now marked seen.
 */
package yo.radar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import yo.weather.ui.mp.WeatherAlertActivity;
import yo.weather.ui.mp.view.WeatherTypeView;

@RunWith(RobolectricTestRunner.class)
public class WeatherAlertActivityTest {
    HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void showsTheAlertNamedInItsIntent() throws Exception {
        byte[] body = ("{\"weather\":{\"updateTime\":{\"value\":\"2026-06-10T09:00:00Z\"},\"provider\":{\"id\":\"foreca\"}},"
                + "\"alertReport\":{\"area\":\"London\",\"alert\":[{\"id\":\"w1\",\"type\":\"wind\",\"title\":\"Storm\",\"text\":\"Gusts to 90 km/h\"},"
                + "{\"id\":\"w2\",\"type\":\"flood\",\"title\":\"Flood\",\"text\":\"Rivers rising\"}]}}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back when building the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-element array so the handler lambda, running on the server's thread, can set the
        // flag.
        boolean[] served = {false};
        // The context "/" matches every request path, so whatever URL the activity builds gets
        // this body.
        server.createContext("/", ex -> {
            served[0] = true;
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        ServerConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Without clearing, a cached response could satisfy the load and the server would never be
        // hit.
        WeatherManager.getCache().clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherAlertActivity.class)
                .putExtra("abstractId", "2643743").putExtra("alertId", "w2");
        WeatherAlertActivity activity = Robolectric.buildActivity(WeatherAlertActivity.class, intent).setup().get();
        // Deadline of 10 seconds for the whole wait.
        long end = System.currentTimeMillis() + 10000;
        for (int idle = 0; idle < 30; idle++) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The counter restarts while nothing has been served, so the loop ends only after 30
            // passes in a row once the response was sent, about 300 ms of 10 ms sleeps.
            if (!served[0]) idle = 0;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alert_box).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        // The intent asked for w2, so the type shown must be w2's flood, not the first alert's
        // wind.
        assertEquals("flood", ((WeatherTypeView) activity.findViewById(R.id.weather_type)).getText().toString());
        assertEquals("Flood", ((TextView) activity.findViewById(R.id.alert_title)).getText().toString());
        assertEquals("Rivers rising", ((TextView) activity.findViewById(R.id.alert_text)).getText().toString());
        TextView area = activity.findViewById(R.id.area_name);
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals("London", area.getText().toString());
        // Opening the alert marks it seen.
        assertTrue(WeatherManager.alertStates.getState(activity.viewModel.selectedAlert).isSeen);
        assertEquals("w2", activity.viewModel.selectedAlert.id);
    }
}
