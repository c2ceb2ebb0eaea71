package unnamed;

import kotlinx.serialization.json.JsonArray;

// Searches places; its result is a JSON array of matches.
public class SearchTask extends WorkerJob {
    /**
     * It is null until a search sets it, so getJsonArray may return null.
     */
    public JsonArray jsonArray;

    public JsonArray getJsonArray() {
        return jsonArray;
    }
}
