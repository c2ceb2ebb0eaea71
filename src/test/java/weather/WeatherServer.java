/*
 * Runs an HTTP server inside the test on a free local port and points ServerConfig's base URL at
 * it. Each request is answered with the body and status stored under the value of its request
 * query parameter, or an empty JSON object with 200 when none is stored. The constructor also
 * resets shared app state: it fixes TimeUtil's clock at NOW, empties the weather cache and the
 * recent-request list, registers the location as home and seeds the current and forecast bodies.
 * Tests may replace bodies before they trigger requests, and urls records each request. Closing
 * stops the server and clears the fixed clock, so it belongs in try-with-resources.
 */
package weather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import unnamed.LocationInfoCollection;
import unnamed.ServerConfig;
import unnamed.TimeUtil;
import unnamed.WeatherManager;
import yo.lib.mp.model.YoModel;

// Serves sample weather responses from 127.0.0.1 by the "request" query param; the settings point at it.
public final class WeatherServer implements AutoCloseable {
    static final String LOCATION = "2643743";
    static final long NOW = TimeUtil.parseTime("2026-06-10T09:00:00Z");
    final HttpServer server;
    /**
     * Keyed by request type. Tests write it on their own thread and the handler reads it on the
     * server's thread.
     */
    public final HashMap<String, String> bodies = new HashMap<>();
    /**
     * Status per request type; any type missing here gets 200.
     */
    final HashMap<String, Integer> codes = new HashMap<>();
    /**
     * Copy-on-write because the handler appends from the server's thread while tests may read the
     * list.
     */
    public final java.util.List<String> urls = new java.util.concurrent.CopyOnWriteArrayList<>();

    public WeatherServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the base URL. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String q = ex.getRequestURI().getRawQuery();
            urls.add(ex.getRequestURI().toString());
            // Keeps only the lowercase letters after the last request=. For example,
            // a=1&request=forecast&b=2 gives forecast. A query without request= is left whole, so
            // it matches no stored body.
            String type = q.replaceAll(".*request=([a-z]+).*", "$1");
            byte[] body = bodies.getOrDefault(type, "{}").getBytes(StandardCharsets.UTF_8);
            // The length is the exact byte count of the UTF-8 body, which fixes the Content-Length
            // before the body is written.
            ex.sendResponseHeaders(codes.getOrDefault(type, 200), body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        server.start();
        // Set after start so the chosen port is known; from here on, app requests go to this
        // server.
        ServerConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Freezes app time at NOW so the update times and interval starts in the bodies line up
        // with the clock.
        TimeUtil.fixedNow = NOW;
        // Cleared so weather and request records from an earlier test do not carry over.
        WeatherManager.getCache().clear();
        WeatherManager.recentRequests.clear();
        LocationInfoCollection.put(LOCATION, "London");
        YoModel.INSTANCE.getLocationManager().homeId = LOCATION;
        // Default bodies: current weather at 12.4 degrees, which the widgets show as +12°, and a
        // four-interval forecast.
        bodies.put("current", current(12.4f, "overcast", "no"));
        bodies.put("forecast", forecast(new float[]{14, 15, 13, 16}, "no"));
    }

    static String time(long t) {
        return TimeUtil.formatTime(t);
    }

    /**
     * Builds a current-weather body stamped with NOW. Only the temperature, clouds and
     * precipitation mode vary; wind 5, pressure 1012, humidity 80 and the station stay fixed.
     */
    static String current(float temp, String clouds, String precip) {
        return "{\"weather\":{\"updateTime\":{\"value\":\"" + time(NOW) + "\"},\"provider\":{\"id\":\"foreca\"},"
                + "\"temperature\":{\"value\":" + temp + "},\"sky\":{\"clouds\":{\"value\":\"" + clouds + "\"},"
                + "\"precipitation\":{\"mode\":\"" + precip + "\",\"intensity\":\"light\"}},\"wind\":{\"speed\":{\"value\":5}},"
                + "\"pressure\":{\"value\":1012},\"humidity\":{\"value\":80},"
                + "\"station\":{\"id\":\"EGLL\",\"name\":\"Heathrow\",\"distance\":{\"value\":22}}}}";
    }

    // One 12-hour interval per temperature from NOW; precipitation mode of the first interval as given.
    static String forecast(float[] temps, String firstPrecip) {
        StringBuilder sb = new StringBuilder("{\"weather\":{\"updateTime\":{\"value\":\"" + time(NOW) + "\"},\"provider\":{\"id\":\"foreca\"},\"intervals\":{\"interval\":[");
        for (int i = 0; i < temps.length; i++) {
            // Interval i starts i × 12 h after NOW, so i = 2 starts 24 h later. The long literal
            // makes the multiplication run in long arithmetic.
            long s = NOW + i * 12 * 3600000L;
            sb.append(i == 0 ? "" : ",").append("{\"start\":\"").append(time(s)).append("\",\"end\":\"").append(time(s + 12 * 3600000L))
                    .append("\",\"temperature\":{\"value\":").append(temps[i]).append("},\"sky\":{\"clouds\":{\"value\":\"mostlyCloudy\"},\"precipitation\":{\"mode\":\"")
                    .append(i == 0 ? firstPrecip : "no").append("\",\"intensity\":\"regular\"}}}");
        }
        // Closes the interval array, then the intervals, weather and root objects.
        return sb.append("]}}}").toString();
    }

    // Runs the main looper until the condition holds (network answers arrive from another thread).
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Allows 10 seconds in all. The 5 ms sleep gives the server and network threads time to
        // work between idles of the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Override
    public void close() {
        // A delay of 0 stops at once without waiting for exchanges in progress. fixedNow is
        // cleared so later code no longer sees the time set in the constructor.
        server.stop(0);
        TimeUtil.fixedNow = 0;
    }
}
