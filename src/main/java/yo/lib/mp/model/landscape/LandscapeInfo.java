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

    public long getTimestamp(String key) {
        Long t = timestamps.get(key);
        return t == null ? 0L : t;
    }

    public void setTimestamp(String key, long value) {
        timestamps.put(key, value);
        requestDelta().setAll(true);
    }

    public LandscapeInfoDelta requestDelta() {
        if (delta == null) {
            delta = new LandscapeInfoDelta(this);
        }
        return delta;
    }

    // Sends the gathered delta, if any, to the listeners.
    public void apply() {
        LandscapeInfoDelta d = delta;
        if (d == null) {
            return;
        }
        delta = null;
        Message m = new Message(NamedPlaceholder.CHANGE);
        m.payload = d;
        onChange.dispatch(m);
    }

    @Override
    public String toString() {
        return "LandscapeInfo(" + id + ")";
    }
}
