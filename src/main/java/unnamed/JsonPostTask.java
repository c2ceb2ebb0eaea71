package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// Posts a JSON object to a URL with the given headers, then finishes on the main thread as JsonLoadTask does;
// response holds the JSON answer.
public class JsonPostTask extends JsonLoadTask {
    public final JsonObject params;
    // The request's headers (JsonLoadTask's own headers field holds the response's).
    public Map<String, String> headers;
    public JsonElement response;

    public JsonPostTask(String url, JsonObject params) {
        this.url = url;
        this.params = params;
    }

    @Override
    protected void prepare(HttpURLConnection c) throws IOException {
        // POST and setDoOutput must come before getOutputStream() below.
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // These are set after Content-Type, so a caller's own Content-Type replaces it.
        if (headers != null) for (Map.Entry<String, String> e : headers.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
        try (OutputStream out = c.getOutputStream()) {
            // The body is params' JSON text in UTF-8. It is sent from the io thread.
            out.write(params.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public void doJsonComplete() {
        // The same element as json.
        response = json;
    }
}
