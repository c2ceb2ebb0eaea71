/*
 * Keeps one TileOverlayEntry per frame index, created on first use by entryFor and added to the
 * map. update finds the camera's tile at currentZoom and starts a load for the current frame, or
 * for every frame while playing, when that frame is not loaded or needs a refresh. Loads run on a
 * shared pool of four threads and their results are applied on the main thread through handler,
 * where pending counts loads in flight and fragment.onTilesLoaded is told once it drops to zero.
 * scheduleUpdate defers update through an RsTimer, and reload bumps stamp so later requests carry
 * a new TileStamp.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import yo.radar.view.RadarTimeControlBar;

// Keeps one tile overlay per radar frame on the map, loads the tiles around the camera (the current frame, or all while playing) and plays the frames.
public final class TileOverlayController {
    public static final long UPDATE_TICK = 250;
    /**
     * Static, so every controller shares the same four loader threads.
     */
    static final ExecutorService loaders = Executors.newFixedThreadPool(4);

    public final RadarFragment fragment;
    public final MapController map;
    public final RadarTimeline timeline;
    public final MomentModel momentModel;
    public final RadarTimeControlBar timeBar;
    public TileLoader loader;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final PlayTicker ticker = new PlayTicker();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Integer, TileOverlayEntry> overlays = new HashMap<>();
    public MapPosition cameraPosition;
    public boolean hasCameraPosition;
    public int currentZoom = -1;
    public int minDetailZoom = 8;
    public Object detailTile;
    public ZoomCallback onZoomChange;
    public RsTimer timer;
    public Job playJob;
    public boolean playing;
    public boolean isPaused;
    public boolean isUpdating;
    public boolean isDragging;
    public boolean disposed;
    public boolean failed;
    /**
     * Loads started by load and not yet applied in their handler post.
     */
    public int pending;
    public int stamp;
    public long pauseTime;
    public long lastCameraChangeTime;

    public TileOverlayController(RadarFragment fragment, MapController map, RadarTimeline timeline, RadarTimeControlBar timeBar) {
        this.fragment = fragment;
        this.map = map;
        this.timeline = timeline;
        this.momentModel = timeline;
        this.timeBar = timeBar;
    }

    public boolean canUpdateNow() {
        return !isDragging;
    }

    // Starts the idle timer whose tick updates the tiles once the camera has been still.
    public void scheduleUpdate() {
        if (disposed) return;
        // The listener is added only when the timer is created, so repeated calls never add a
        // second one.
        if (timer == null) {
            timer = new RsTimer(UPDATE_TICK, 0);
            timer.queue.add(new TileOverlayZoomListener(this, 1));
        }
        // A timer that is already running is left as it is.
        if (!timer.running) timer.start();
    }

    // A new zoom level needs new tiles for every frame.
    public void updateZoom() {
        for (TileOverlayEntry entry : overlays.values()) entry.needsRefresh = true;
    }

    public void update() {
        if (disposed) return;
        // Stopping the timer keeps an earlier scheduled tick from running update again right after
        // this pass.
        if (timer != null) timer.stop();
        // Nothing can be requested until both the camera position and the zoom are known;
        // currentZoom starts at -1.
        if (cameraPosition == null || currentZoom < 0) return;
        TileId id = TileId.at(cameraPosition, currentZoom);
        ArrayList<Integer> indices = new ArrayList<>();
        if (playing) {
            for (int i = 0; i < timeline.frames.size(); i++) indices.add(i);
        } else {
            indices.add(timeline.currentIndex);
        }
        // failed is reset for each pass, set by any load of it that fails, and handed to
        // onTilesLoaded.
        failed = false;
        for (int index : indices) {
            TileOverlayEntry entry = entryFor(index);
            // Entries already loading are skipped; when their result comes back it sees
            // needsRefresh and schedules another update.
            if ((!entry.loaded || entry.needsRefresh) && !entry.loading) load(entry, index, id);
        }
        isUpdating = pending > 0;
        // When no load was started and none is pending, completion is reported at once.
        if (!isUpdating) fragment.onTilesLoaded(failed);
    }

    TileOverlayEntry entryFor(int index) {
        TileOverlayEntry entry = overlays.get(index);
        if (entry == null) {
            MapTileOverlay overlay = new MapTileOverlay((RadarFrame) timeline.frames.get(index), index);
            // A new overlay is shown only when it belongs to the current frame.
            overlay.visible = index == timeline.currentIndex;
            entry = new TileOverlayEntry(overlay);
            overlays.put(index, entry);
            map.addTileOverlay(overlay);
        }
        return entry;
    }

    void load(TileOverlayEntry entry, int index, TileId id) {
        entry.loading = true;
        // needsRefresh is cleared before the load starts, so a refresh asked for meanwhile
        // (updateZoom, reload) is seen when the result arrives.
        entry.needsRefresh = false;
        pending++;
        TileRequest request = new TileRequest(id, TileStyle.RADAR, new TileInfo(new TileStamp(stamp), index), entry.overlay.frame);
        loaders.execute(() -> {
            TileValue tile = loader.load(request);
            handler.post(() -> {
                entry.loading = false;
                pending--;
                // The result is stale, so it is dropped and another update is scheduled to request
                // the tile again.
                if (entry.needsRefresh) {
                    scheduleUpdate();
                } else if (tile != null) {
                    // An overlay holds one tile at a time; the newest result replaces the one
                    // before.
                    entry.overlay.tiles.clear();
                    entry.overlay.tiles.add(tile);
                    entry.loaded = true;
                } else {
                    failed = true;
                    // Marking the entry keeps the failed frame eligible for the next update.
                    entry.needsRefresh = true;
                }
                // Only the last outstanding load reports, and nothing is reported after dispose.
                if (pending == 0 && !disposed) {
                    isUpdating = false;
                    fragment.onTilesLoaded(failed);
                }
            });
        });
    }

    // Shows the frame at index; its tiles load if they are not there yet.
    public void showFrame(int index) {
        // An index outside the frame list is ignored.
        if (index < 0 || index >= timeline.frames.size()) return;
        timeline.currentIndex = index;
        TileOverlayEntry shown = entryFor(index);
        // At most one overlay stays visible: the one for the shown index.
        for (TileOverlayEntry entry : overlays.values()) entry.overlay.visible = entry == shown;
        if (!shown.loaded || shown.needsRefresh) scheduleUpdate();
    }

    public int shownFrame() {
        for (TileOverlayEntry entry : overlays.values()) if (entry.overlay.visible) return entry.overlay.index;
        return -1;
    }

    // Before playing, the tiles of every frame are loaded.
    public void prepareForPlay() {
        // Entries for every frame are created, and their overlays added to the map, before update
        // runs.
        for (int i = 0; i < timeline.frames.size(); i++) entryFor(i);
        update();
    }

    public void cancelPlayJob() {
        if (playJob != null) {
            playJob.cancel(null);
            playJob = null;
        }
    }

    public void updatePauseState() {
        // With playing cleared, the next update loads only the current frame.
        playing = false;
        ticker.stop();
    }

    // Drops every tile (a new stamp misses the cache) and loads again; with no frames yet, asks the server for them again.
    public void reload() {
        stamp++;
        TileCache.clearCacheAndCancelTimer();
        if (timeline.frames.isEmpty()) {
            fragment.loadCapabilities();
            return;
        }
        for (TileOverlayEntry entry : overlays.values()) entry.needsRefresh = true;
        update();
    }

    public void dispose() {
        // disposed is set first, so results posted later do not report and scheduleUpdate and
        // update return early.
        disposed = true;
        cancelPlayJob();
        if (timer != null) timer.stop();
        CoroutineScopeKt.cancel(scope, null);
    }
}
