package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// The comments of a download by id, in the server's order: {"comments": [{"id": .., "parentId": .., ...}, ...]}.
public class CommentTree {
    public final LinkedHashMap<String, JsonObject> comments = new LinkedHashMap<>();

    public CommentTree(JsonObject json) {
        JsonElement list = json.get("comments");
        // A missing or non-array "comments" field leaves the tree empty instead of failing.
        if (!(list instanceof kotlinx.serialization.json.JsonArray)) return;
        for (JsonElement e : (kotlinx.serialization.json.JsonArray) list) {
            // Non-object entries and those whose id reads as null are skipped; a repeated id keeps
            // the later comment at the first one's place.
            if (!(e instanceof JsonObject)) continue;
            String id = JsonUtils.getString((JsonObject) e, "id");
            if (id != null) comments.put(id, (JsonObject) e);
        }
    }

    // The id of the comment a comment answers, null for a root comment.
    public static String parentId(JsonObject comment) {
        return JsonUtils.getString(comment, "parentId");
    }
}
