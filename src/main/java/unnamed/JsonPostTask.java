package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// Posts a JSON object to a URL with the given headers; response holds the JSON answer.
public class JsonPostTask extends WorkerJob {
    public final String url;
    public final JsonObject params;
    public Map<String, String> headers;
    public JsonElement response;

    public JsonPostTask(String url, JsonObject params) {
        this.url = url;
        this.params = params;
    }

    @Override
    public void doStart() {
        JsonLoadTask.io.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                if (headers != null) for (Map.Entry<String, String> e : headers.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
                try (OutputStream out = c.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                    if (in != null) in.transferTo(buf);
                }
                if (c.getResponseCode() >= 400) throw new java.io.IOException("HTTP " + c.getResponseCode());
                response = Json.Default.parseToJsonElement(buf.toString("UTF-8"));
                done();
            } catch (Exception e) {
                errorFinish(new rs.core.RsError("error", String.valueOf(e.getMessage()), (String) null));
            }
        });
    }
}
