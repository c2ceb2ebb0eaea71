/*
 * Narrows a JSON element to an object; any other element, null included, raises
 * IllegalArgumentException carrying the element's text.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// JSON element conversions.
public final class JsonConverter {
    public static JsonObject asObject(JsonElement element) {
        if (element instanceof JsonObject) return (JsonObject) element;
        throw new IllegalArgumentException("Element is not a JsonObject: " + element);
    }
}
