package yo.lib.mp.model.landscape;

import java.util.HashMap;

import unnamed.DeviceInfo;
import unnamed.Message;
import unnamed.NamedPlaceholder;

/**
 * What the app knows of one landscape: its id ("file://" + folder for local ones), its manifest and
 * timestamps. Changes gather in a delta that apply() sends to onChange listeners.
 */
public class LandscapeInfo {
    // The trial of a paid landscape: days used, when it started (ms) and whether it came from a rewarded video.
    public int trialDaysCounter;
    /**
     * Time in ms when the trial started.
     */
    public long trialTimestamp;
    public boolean rewardedTrial;

    public int getTrialDaysCounter() {
        return trialDaysCounter;
    }

    public void setTrialTimestamp(long t) {
        trialTimestamp = t;
    }

    public void setRewardedTrial(boolean b) {
        rewardedTrial = b;
    }

    /**
     * False until a manifest is set or passed to the constructor.
     */
    public boolean getHasManifest() {
        return getManifest() != null;
    }

    // Set when the landscape must be loaded again before it is shown.
    public boolean reloadPending;

    public void setReloadPending(boolean pending) {
        reloadPending = pending;
    }

    public static final class Companion {
        public String buildLandscapeIdForLocalAbsolutePath(String absolutePath) {
            return "file://" + absolutePath;
        }
    }

    public static final Companion Companion = new Companion();

    private final String id;
    private LandscapeManifest manifest;
    private final DeviceInfo onChange = new DeviceInfo(false);
    private final HashMap<String, Long> timestamps = new HashMap<>();
    private LandscapeInfoDelta delta;

    public LandscapeInfo(String id) {
        this.id = id;
    }

    public LandscapeInfo(String id, LandscapeManifest manifest) {
        this.id = id;
        this.manifest = manifest;
    }

    public final LandscapeRenderer renderer = new LandscapeRenderer();

    public LandscapeRenderer getRenderer() {
        return renderer;
    }

    public String getId() {
        return id;
    }

    // The folder or file of a local landscape, null for others.
    public String getLocalPath() {
        return id != null && id.startsWith("file://") ? id.substring(7) : null;
    }

    public LandscapeManifest getManifest() {
        return manifest;
    }

    public void setManifest(LandscapeManifest manifest) {
        this.manifest = manifest;
    }

    public DeviceInfo getOnChange() {
        return onChange;
    }

    // Options of the landscape shown (debug switches such as "show_actor_trace").
    private final HashMap<String, Boolean> options = new HashMap<>();
    // Sections of the landscape's own data by name (such as "bone", where the dog's bone lies).
    public final HashMap<String, kotlinx.serialization.json.JsonObject> sections = new HashMap<>();

    /**
     * Null when no section has that name.
     */
    public kotlinx.serialization.json.JsonObject getJson(String name) {
        return sections.get(name);
    }

    public boolean getBoolean(String key) {
        // Unset options read as false.
        return Boolean.TRUE.equals(options.get(key));
    }

    public void setBoolean(String key, boolean value) {
        options.put(key, value);
    }

    /**
     * A key never set reads 0, the same as one reset.
     */
    public long getTimestamp(String key) {
        Long t = timestamps.get(key);
        return t == null ? 0L : t;
    }

    public void setTimestamp(String key, long value) {
        timestamps.put(key, value);
        // Every timestamp change marks the whole info as changed; listeners hear of it only on
        // apply().
        requestDelta().setAll(true);
    }

    // Stamps the key with the time now (UTC ms); reset sets it back to none.
    public void setGmtTimestamp(String key) {
        setTimestamp(key, System.currentTimeMillis());
    }

    public void resetTimestamp(String key) {
        // Stores 0, so afterwards the key reads as unset.
        setTimestamp(key, 0L);
    }

    /**
     * One delta gathers all changes until apply(); changes made before that share it.
     */
    public LandscapeInfoDelta requestDelta() {
        if (delta == null) {
            delta = new LandscapeInfoDelta(this);
        }
        return delta;
    }

    // What the landscape server knows of this landscape; null until loaded.
    public ServerLandscapeInfo serverInfo;

    // What is kept per screen orientation (1 portrait, 2 landscape).
    public final HashMap<Integer, OrientationInfo> orientations = new HashMap<>();

    public OrientationInfo getOrientationInfo(int orientation) {
        OrientationInfo o = orientations.get(orientation);
        // Made on first request, so it never returns null; the info is then kept for that
        // orientation.
        if (o == null) orientations.put(orientation, o = new OrientationInfo());
        return o;
    }

    // How many times the landscape was opened; a change is sent on apply().
    public int openCounter;

    public int getOpenCounter() {
        return openCounter;
    }

    public void setOpenCounter(int value) {
        // An unchanged value sets no delta, so apply() then sends nothing for it.
        if (openCounter == value) return;
        openCounter = value;
        invalidateAll();
    }

    // Marks every part of the info as changed.
    public void invalidateAll() {
        requestDelta().setAll(true);
    }

    // Readies an info for use on a render thread; initInfo hands it the info.
    public static class ThreadInitTask {
        public LandscapeInfo info;

        /**
         * Only hands over the info; it does nothing else with it.
         */
        public static Object initInfo(ThreadInitTask task, LandscapeInfo info) {
            task.info = info;
            return kotlin.Unit.INSTANCE;
        }
    }

    // Sends the gathered delta, if any, to the listeners.
    public void apply() {
        LandscapeInfoDelta d = delta;
        if (d == null) {
            return;
        }
        // Cleared before dispatch, so a change made by a listener starts a new delta sent by the
        // next apply().
        delta = null;
        // With no change since the last apply(), nothing is sent.
        Message m = new Message(NamedPlaceholder.CHANGE);
        m.payload = d;
        onChange.dispatch(m);
    }

    @Override
    public String toString() {
        return "LandscapeInfo(" + id + ")";
    }
}
