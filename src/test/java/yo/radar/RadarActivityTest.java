/*
 * Drives the radar screen under Robolectric against a local HttpServer that serves a frame list,
 * an access token and tile bytes, and records every request in paths and every analytics event in
 * events. Each screen test calls open(), which writes the server URL and credentials into the
 * radar shared preferences before the activity is created. The test then advances the main looper
 * through waitFor or idleFor and checks the timeline bar, the overlay controller, the tile cache
 * and the recorded requests. The tilesFail flag lets a test make tile requests fail with 500 and
 * then succeed on retry. The last two tests check the tile cache key and the touch interceptor's
 * gesture exclusion rects without any server.
 */
package yo.radar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Analytics;
import unnamed.LoadState;
import unnamed.RadarControlAction;
import unnamed.RadarFragment;
import unnamed.RadarSettings;
import unnamed.TileCache;
import unnamed.TileOverlayController;
import unnamed.TimeEntry;
import yo.lib.mp.model.YoModel;
import yo.app.R;
import yo.radar.view.TimeLineSeekBar;

@RunWith(RobolectricTestRunner.class)
public class RadarActivityTest {
    // The frames the test's tile server lists, at uneven steps, newest last once sorted.
    static final long T0 = 1_700_000_000_000L;
    /**
     * Deliberately unsorted. The capabilities body prints this list with List.toString, so "[a, b,
     * c, d]" is also a valid JSON array of numbers.
     */
    static final List<Long> TIMES = List.of(T0 + 35 * 60_000L, T0, T0 + 5 * 60_000L, T0 + 20 * 60_000L);
    /**
     * A new server is created for each test in serveTiles and stopped in stop.
     */
    HttpServer server;
    // Each request as "path query authorization", with " body " and its body when it has one.
    final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by Analytics.tracker, each entry being the event name followed by the params' string
     * form, such as "{action=play}".
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile because the test thread writes it while the server's handler thread reads it.
     */
    volatile boolean tilesFail;

    @Before
    public void serveTiles() throws Exception {
        // Port 0 lets the OS pick a free port, which serverUrl reads back. A backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is read in full before replying. GET requests give an empty string, so they
            // get no " body " suffix. getQuery and a missing header both give null, which prints
            // as "null" in the asserted strings.
            String sent = new String(exchange.getRequestBody().readAllBytes());
            paths.add(path + " " + exchange.getRequestURI().getQuery() + " " + exchange.getRequestHeaders().getFirst("Authorization")
                    + (sent.isEmpty() ? "" : " body " + sent));
            // Only tile paths fail, so with tilesFail set the frame list and token still load and
            // a retry reaches the tile stage again.
            boolean fail = tilesFail && path.startsWith("/api/v1/image/tile/");
            // The response is picked by path suffix. Any other path, tiles included, gets the same
            // four bytes, so every tile is the same image.
            byte[] body = path.endsWith("/capabilities") ? ("{\"times\":" + TIMES + "}").getBytes()
                    : path.endsWith("/token") ? "{\"access_token\":\"tok-1\",\"expires_in\":3600}".getBytes()
                    : new byte[]{(byte) 0x89, 'P', 'N', 'G'};
            // A failed tile still sends the four bytes, so the 500 status alone marks the failure.
            exchange.sendResponseHeaders(fail ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The tile cache and stored authentication are static and would otherwise carry over
        // between tests. Clearing them keeps each test's cache count starting at zero and forces
        // exactly one token request.
        TileCache.clearCacheAndCancelTimer();
        YoModel.radar.authenticationData = null;
        Analytics.tracker = (name, params) -> events.add(name + params);
    }

    @After
    public void stop() {
        server.stop(0);
        Analytics.tracker = null;
    }

    String serverUrl() {
        // The trailing slash matters, because the recorded paths begin with "/api/" and
        // "/authorize/" directly after the host.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    List<String> tilePaths() {
        return paths.stream().filter(p -> p.startsWith("/api/v1/image/tile/")).collect(Collectors.toList());
    }

    RadarFragment open(String serverUrl, String region) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity sees the server and credentials when it
        // is created just below.
        context.getSharedPreferences(RadarSettings.PREFS, 0).edit().putString(RadarSettings.KEY_TILE_SERVER, serverUrl)
                .putString(RadarSettings.KEY_USER, "ann").putString(RadarSettings.KEY_PASSWORD, "pw").commit();
        Intent intent = new Intent(context, RadarActivity.class).putExtra("lat", 52.52).putExtra("lon", 13.4).putExtra("zoom", 6f).putExtra("region", region);
        // setup() takes the activity through create, start and resume, so the fragment exists and
        // has started loading on return.
        RadarActivity activity = Robolectric.buildActivity(RadarActivity.class, intent).setup().get();
        return (RadarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    // Runs the main looper (and the real clock, which the idle window reads) until done.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds. Each round sleeps 25 ms of real time and advances the looper 100 ms
        // of fake time, about 5 s real and 20 s fake in total. If the condition never holds, the
        // final assertTrue fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static List<Long> shownTimes(TimeLineSeekBar bar) {
        // The cast is unchecked because the bar's values field holds TimeEntry items.
        return ((List<TimeEntry>) bar.values).stream().map(entry -> entry.time).collect(Collectors.toList());
    }

    @Test
    public void radarShowsTheServersFramesLoadsTheirTilesThenSeeksPlaysAndPauses() throws Exception {
        RadarFragment fragment = open(serverUrl(), "WORLD");
        TileOverlayController controller = fragment.tileOverlayController;
        TimeLineSeekBar bar = fragment.controlBar.getTimeLineSeekBar();
        assertEquals(LoadState.LOADING, bar.state);
        waitFor(() -> !fragment.loading);
        // The timeline holds the listed times, oldest first, the newest current.
        assertEquals(List.of(T0, T0 + 5 * 60_000L, T0 + 20 * 60_000L, T0 + 35 * 60_000L), shownTimes(bar));
        assertTrue(((List<TimeEntry>) bar.values).get(3).isCurrent);
        // The frame list is fetched first, without a token. The token request follows, carrying
        // the credentials as a form body.
        assertEquals(List.of("/api/v1/capabilities null null", "/authorize/token null null body user=ann&password=pw"), paths.subList(0, 2));
        // Berlin at zoom 6 is tile 34/20; the current frame is the newest, asked for with the token.
        assertEquals(List.of("/api/v1/image/tile/6/34/20/202311142248/0 null Bearer tok-1"), tilePaths());
        assertEquals(1, TileCache.cache.items.size());
        assertEquals(LoadState.LOADED, bar.state);
        assertEquals(3, controller.shownFrame());

        // Seeking to progress 1 and invoking action 0 moves the shown frame to index 1, which is
        // not cached yet, so a second tile is fetched.
        bar.getSeekBarWithLabel().setProgress(1);
        new RadarControlAction(fragment, 0).invoke();
        assertEquals(1, controller.shownFrame());
        waitFor(() -> tilePaths().size() == 2 && !controller.isUpdating);

        fragment.playButton.performClick();
        assertTrue(controller.playing);
        // One tile event for frame 3, one for frame 1, then the play event.
        assertEquals(List.of("radar_foreca{action=tile}", "radar_foreca{action=tile}", "radar_foreca{action=play}"), events.subList(0, 3));
        // idle() runs only the work already due, which steps 1 → 2. The 500 ms of fake time then
        // lets the next step reach 3, which the seek bar follows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, controller.shownFrame());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, controller.shownFrame());
        assertEquals(3, bar.getSeekBarWithLabel().getProgress());
        waitFor(() -> tilePaths().size() == 4 && !controller.isUpdating);

        fragment.playButton.performClick();
        assertFalse(controller.playing);
        // Pausing clears the play job, so 3 s of further fake time leaves the frame where it
        // stopped.
        assertNull(controller.playJob);
        int paused = controller.shownFrame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, controller.shownFrame());
        // Played frames come from the cache: no tile was asked for twice, and one token served them all.
        assertEquals(4, TileCache.cache.items.size());
        assertEquals(4, tilePaths().stream().distinct().count());
        assertEquals(1, paths.stream().filter(p -> p.startsWith("/authorize/")).count());

        // An index past the end lands on the last frame, index 3.
        new RadarControlAction(fragment, 99).invoke();
        assertEquals(3, controller.shownFrame());
    }

    @Test
    public void afterAFailedTileRetryShowsLoadingUntilTheTileIsLoaded() throws Exception {
        // Set before open, so the very first tile request returns 500 and the bar ends in ERROR.
        tilesFail = true;
        RadarFragment fragment = open(serverUrl(), "WORLD");
        TimeLineSeekBar bar = fragment.controlBar.getTimeLineSeekBar();
        waitFor(() -> bar.state == LoadState.ERROR);
        tilesFail = false;
        bar.findViewById(R.id.retry).performClick();
        assertEquals(LoadState.LOADING, bar.state);
        waitFor(() -> bar.state == LoadState.LOADED);
        // One failed request plus one successful retry for the same tile.
        assertEquals(2, tilePaths().size());
    }

    @Test
    public void withoutAServerRetryAsksForTheFramesAgainAndUsRadarPlaysAsNws() throws Exception {
        // With an empty server URL, the frame list fails and nothing reaches the local server.
        RadarFragment fragment = open("", "USA");
        TimeLineSeekBar bar = fragment.controlBar.getTimeLineSeekBar();
        waitFor(() -> bar.state == LoadState.ERROR);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.retry).getVisibility());
        // Nothing to play without frames.
        fragment.playButton.performClick();
        // Without frames, play neither logs an event nor sends a request.
        assertTrue(events.isEmpty());
        assertTrue(paths.isEmpty());

        // The server is set only now. The retry must fetch the frame list again rather than only
        // the tile.
        fragment.requireContext().getSharedPreferences(RadarSettings.PREFS, 0).edit().putString(RadarSettings.KEY_TILE_SERVER, serverUrl()).commit();
        bar.findViewById(R.id.retry).performClick();
        assertEquals(LoadState.LOADING, bar.state);
        waitFor(() -> bar.state == LoadState.LOADED && tilePaths().size() == 1);
        assertEquals(4, shownTimes(bar).size());
        fragment.playButton.performClick();
        assertTrue(events.contains("radar_nws{action=play}"));
    }

    @Test
    public void tileCacheKeyChangesWithEveryPartIncludingTheStamp() {
        unnamed.RadarFrame frame = new unnamed.RadarFrame(0, "t", 0);
        unnamed.TileRequest a = new unnamed.TileRequest(new unnamed.TileId(3, 5, 10), unnamed.TileStyle.RADAR, new unnamed.TileInfo(new unnamed.TileStamp(7), 0), frame);
        unnamed.TileRequest b = new unnamed.TileRequest(new unnamed.TileId(3, 5, 10), unnamed.TileStyle.RADAR, new unnamed.TileInfo(new unnamed.TileStamp(8), 0), frame);
        // The key joins zoom, x, y, the style name, the stamp and TileInfo's second value with
        // underscores. Stamps 7 and 8 therefore give different keys, so b misses the cache.
        assertEquals("3_5_10_RADAR_7_0", TileCache.makeKey(a));
        TileCache.putTile(new unnamed.TileValue(a, new byte[1]));
        assertNotNull(TileCache.getTile(a));
        assertNull(TileCache.getTile(b));
        TileCache.removeTile(a);
        assertNull(TileCache.getTile(a));
    }

    @Test
    public void touchInterceptorExcludesTheTopHalfOfBothEdgesFromSystemGestures() {
        yo.radar.view.TouchInterceptor view = new yo.radar.view.TouchInterceptor(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1000, 2000);
        // The 20 dp edge width converted to pixels with the system density.
        int edge = (int) (20 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        // With a 2000 px tall view, each rect spans from the top down to y = 1000: one strip on
        // the left edge and one on the right.
        assertEquals(List.of(new android.graphics.Rect(0, 0, edge, 1000), new android.graphics.Rect(1000 - edge, 0, 1000, 1000)),
                view.getSystemGestureExclusionRects());
    }
}
