/*
 * Turns the server's answer into a success flag plus profile. It fails when the commenter object
 * or its commenterHex id is absent, while name and photo may be null.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// Reads the commenter profile from the comments server's answer ({"commenter": {...}}).
public final class CommenterProfileParser {
    /**
     * Holds the success flag and the parsed value; the value is null whenever success is false.
     */
    public static class Result {
        public final boolean success;
        public final Object value;

        public Result(boolean success, Object value) {
            this.success = success;
            this.value = value;
        }
    }

    public static Result parse(JsonObject json) {
        JsonElement e = json.get("commenter");
        if (!(e instanceof JsonObject)) return new Result(false, null);
        JsonObject c = (JsonObject) e;
        String id = JsonUtil.getString(c, "commenterHex");
        if (id == null) return new Result(false, null);
        return new Result(true, new CommenterProfile(id, JsonUtil.getString(c, "name"), JsonUtil.getString(c, "photo")));
    }
}
