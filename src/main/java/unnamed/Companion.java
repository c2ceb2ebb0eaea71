package unnamed;

import kotlinx.serialization.json.JsonObject;

// Makes station rows from the server's JSON.
public final class Companion {
    public static Event2 toEvent(JsonObject json) {
        String id = JsonAccess.getString(json, "id");
        // A missing id is turned into "" so Event2 never receives null.
        return new Event2(id == null ? "" : id);
    }
}
