package yo.lib.mp.model.landscape;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The description of a landscape, kept as the JSON of its "landscape.ywlj" file. One read from its
 * file is sealed: it is changed only inside modifySealed().
 */
public class LandscapeManifest {
    // The manifest's default view: whether it shows sky.
    public static class DefaultView {
        public boolean wantSky;
    }

    public DefaultView getDefaultView() {
        // A new object on every call; wantSky is false when "defaultView" or its flag is missing.
        DefaultView v = new DefaultView();
        org.json.JSONObject d = json.optJSONObject("defaultView");
        v.wantSky = d != null && d.optBoolean("wantSky", false);
        return v;
    }

    public static final String FILE_NAME = "landscape.ywlj";

    public final JSONObject json;
    public boolean sealed;

    public LandscapeManifest() {
        this(new JSONObject());
    }

    public LandscapeManifest(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns null for text that is not a JSON object; a parsed manifest starts sealed.
     */
    public static LandscapeManifest parse(String text) {
        try {
            LandscapeManifest manifest = new LandscapeManifest(new JSONObject(text));
            manifest.sealed = true;
            return manifest;
        } catch (JSONException e) {
            return null;
        }
    }

    // The landscape kind: "picture", "class", ...
    public String getType() {
        // Null when the key is missing.
        return json.optString("type", null);
    }

    public String getName() {
        return json.optString("name", null);
    }

    public void setName(String name) {
        set("name", name);
    }

    public String getString(String key) {
        return json.optString(key, null);
    }

    public void set(String key, Object value) {
        // A sealed manifest refuses every change made through set(), setName() included.
        if (sealed) {
            throw new IllegalStateException("Manifest is sealed");
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // JSON refuses some values, such as NaN numbers; the error is passed on as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    // Opens the manifest for the change, then seals it again.
    public void modifySealed(Runnable change) {
        // It is sealed afterwards even if it was not sealed before.
        sealed = false;
        try {
            change.run();
        } finally {
            sealed = true;
        }
    }

    public String serializeToString() {
        return json.toString();
    }
}
