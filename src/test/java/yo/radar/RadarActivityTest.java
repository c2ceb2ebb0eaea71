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
import java.util.Map;
import java.util.function.BooleanSupplier;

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
import yo.app.R;
import yo.radar.view.TimeLineSeekBar;

@RunWith(RobolectricTestRunner.class)
public class RadarActivityTest {
    HttpServer server;
    final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    final List<String> events = new ArrayList<>();

    @Before
    public void serveTiles() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        TileCache.clearCacheAndCancelTimer();
        Analytics.tracker = (name, params) -> events.add(name + params);
    }

    @After
    public void stop() {
        server.stop(0);
        Analytics.tracker = null;
    }

    RadarFragment open(String serverUrl, String region) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(RadarSettings.PREFS, 0).edit().putString(RadarSettings.KEY_TILE_SERVER, serverUrl).commit();
        Intent intent = new Intent(context, RadarActivity.class).putExtra("lat", 52.52).putExtra("lon", 13.4).putExtra("zoom", 6f).putExtra("region", region);
        RadarActivity activity = Robolectric.buildActivity(RadarActivity.class, intent).setup().get();
        return (RadarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    // Runs the main looper (and the real clock, which the idle window reads) until done.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void radarLoadsTilesFromTheServerThenSeeksPlaysAndPauses() throws Exception {
        RadarFragment fragment = open("http://127.0.0.1:" + server.getAddress().getPort() + "/", "WORLD");
        TileOverlayController controller = fragment.tileOverlayController;
        TimeLineSeekBar bar = fragment.controlBar.getTimeLineSeekBar();
        assertEquals(LoadState.LOADING, bar.state);
        waitFor(() -> !fragment.loading);
        // Berlin at zoom 6 is tile 34/20; the current frame is the last one.
        String timeMask = fragment.timeline.currentFrame().timeMask;
        assertEquals(List.of("/api/v1/image/tile/6/34/20/" + timeMask + "/0"), paths);
        assertEquals(1, TileCache.cache.items.size());
        assertEquals(LoadState.LOADED, bar.state);
        assertEquals(12, controller.shownFrame());

        bar.getSeekBarWithLabel().setProgress(3);
        new RadarControlAction(fragment, 0).invoke();
        assertEquals(3, controller.shownFrame());
        waitFor(() -> paths.size() == 2 && !controller.isUpdating);

        fragment.playButton.performClick();
        assertTrue(controller.playing);
        assertEquals(List.of("radar_foreca{action=play}"), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, controller.shownFrame());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, controller.shownFrame());
        assertEquals(5, bar.getSeekBarWithLabel().getProgress());
        waitFor(() -> paths.size() == 13 && !controller.isUpdating);

        fragment.playButton.performClick();
        assertFalse(controller.playing);
        assertNull(controller.playJob);
        int paused = controller.shownFrame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, controller.shownFrame());
        // Played frames come from the cache: no tile was asked for twice.
        assertEquals(13, TileCache.cache.items.size());
        assertEquals(13, paths.stream().distinct().count());

        new RadarControlAction(fragment, 99).invoke();
        assertEquals(12, controller.shownFrame());
    }

    @Test
    public void usRadarPlaysAsNwsAndMissingServerShowsRetry() throws Exception {
        RadarFragment fragment = open("", "USA");
        TimeLineSeekBar bar = fragment.controlBar.getTimeLineSeekBar();
        waitFor(() -> bar.state == LoadState.ERROR);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.retry).getVisibility());
        bar.findViewById(R.id.retry).performClick();
        assertEquals(1, fragment.tileOverlayController.stamp);
        fragment.playButton.performClick();
        assertEquals(List.of("radar_nws{action=play}"), events);
        assertTrue(paths.isEmpty());
    }

    @Test
    public void tileCacheKeyChangesWithEveryPartIncludingTheStamp() {
        unnamed.RadarFrame frame = new unnamed.RadarFrame(0, "t", 0);
        unnamed.TileRequest a = new unnamed.TileRequest(new unnamed.TileId(3, 5, 10), unnamed.TileStyle.RADAR, new unnamed.TileInfo(new unnamed.TileStamp(7), 0), frame);
        unnamed.TileRequest b = new unnamed.TileRequest(new unnamed.TileId(3, 5, 10), unnamed.TileStyle.RADAR, new unnamed.TileInfo(new unnamed.TileStamp(8), 0), frame);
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
        int edge = (int) (20 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        assertEquals(List.of(new android.graphics.Rect(0, 0, edge, 1000), new android.graphics.Rect(1000 - edge, 0, 1000, 1000)),
                view.getSystemGestureExclusionRects());
    }
}
