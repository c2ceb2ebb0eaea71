/*
 * Builds the capabilities url from a server url, then on JSON completion parses the times array
 * into CapabilitiesData and wraps it in Result, or ends the task with an error.
 */
package yo.lib.mp.model.radar;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import rs.core.RsError;

import unnamed.JsonLoadTask;

// Loads the radar tile server's capabilities: GET <server>/api/v1/capabilities gives {"times": [ms, ...]}, the times it has frames for; result is set when done.
public class CapabilitiesLoadTask extends JsonLoadTask {
    // The loaded answer.
    public static class Result {
        public Capabilities capabilities;
    }

    public static class Capabilities {
        public CapabilitiesData capabilitiesData;
    }

    public Result result;

    public CapabilitiesLoadTask(String serverUrl) {
        url = (serverUrl.endsWith("/") ? serverUrl : serverUrl + "/") + "api/v1/capabilities";
    }

    @Override
    public void doJsonComplete() {
        JsonElement times = getJsonObject() == null ? null : getJsonObject().get("times");
        // A missing body, a missing key or a non-array value fails the task and leaves result
        // null.
        if (!(times instanceof JsonArray)) {
            errorFinish(new RsError("error", "No frame times", data));
            return;
        }
        CapabilitiesData capabilities = new CapabilitiesData();
        try {
            // One element that is not a primitive or not a whole number, such as 1.5, fails the
            // whole load.
            for (JsonElement time : (JsonArray) times) capabilities.times.add(Long.parseLong(((JsonPrimitive) time).getContent()));
        } catch (RuntimeException e) {
            errorFinish(new RsError("error", "Bad frame time", String.valueOf(e)));
            return;
        }
        result = new Result();
        result.capabilities = new Capabilities();
        result.capabilities.capabilitiesData = capabilities;
    }
}
