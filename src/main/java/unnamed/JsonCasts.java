/*
 * Checked downcast of a parsed JSON value to an object; anything else fails with
 * IllegalArgumentException quoting the element.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// Casts of parsed JSON values.
public final class JsonCasts {
    public static JsonObject asObject(JsonElement e) {
        if (!(e instanceof JsonObject)) throw new IllegalArgumentException("Element is not a JsonObject: " + e);
        return (JsonObject) e;
    }
}
