/*
 * Performs a blocking GET and reads the reply's "location" object into a LocationInfo holder.
 * Network, HTTP and parse errors and a missing id set error. A reply with no location object
 * leaves error, info and locationId all null, and success sets locationId and info. Only the name
 * is copied from the location besides the id.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.RsError;

/**
 * Loads a location's info from the server, blocking (run it on a background thread): a JSON object
 * with "location" {id, name, latitude, longitude}. Ends with info or error set, or with neither
 * when the reply names no location.
 */
public final class JsonMapTransaction {
    public final String url;
    public String locationId;
    public RsError error;
    public LocationInfoHolder info;

    public JsonMapTransaction(String url) {
        this.url = url;
    }

    public void run() {
        String text;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            int code = c.getResponseCode();
            // A non-2xx reply fails without its body being read.
            if (code / 100 != 2) {
                error = new RsError("error", Localizer.get("Server error"), "HTTP " + code);
                return;
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                // Decoded as UTF-8; try-with-resources closes the stream even if reading throws.
                text = out.toString("UTF-8");
            }
        } catch (IOException e) {
            error = new RsError("error", Localizer.get("Network error"), String.valueOf(e));
            return;
        }
        JsonElement json;
        try {
            json = Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            error = new RsError("error", Localizer.get("Error"), "Not json");
            return;
        }
        // A top-level array or primitive is treated like a reply with no location, not as an
        // error.
        JsonObject location = json instanceof JsonObject ? JsonPaths.objectAt((JsonObject) json, "location") : null;
        if (location == null) return;
        // The id is normalized before use, and a null result counts as a missing id.
        locationId = LocationIds.normalize(JsonPaths.stringAt(location, "id"));
        if (locationId == null) {
            // the LocationInfo was not loaded
            error = new RsError("error", Localizer.get("Error"), "location id missing");
            return;
        }
        LocationInfo loaded = new LocationInfo(locationId);
        loaded.name = JsonPaths.stringAt(location, "name");
        // info is set last, so it is non-null only after every check has passed.
        info = LocationInfoFactory.createHolder(loaded);
    }
}
