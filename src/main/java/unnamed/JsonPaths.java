/*
 * Walks slash-separated paths through nested JSON objects one key at a time. elementAt does the
 * walk and the typed getters narrow its result, returning null, or NaN for floats, on a null root,
 * a missing key or a wrong type.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Reads values at slash-separated paths ("sky/clouds") of a JSON object; a missing step gives null.
public final class JsonPaths {
    public static JsonElement elementAt(JsonObject obj, String path) {
        JsonElement e = obj;
        // Each step needs an object: for "sky/clouds" with sky a string, the second step returns
        // null. An empty path splits to a single empty key and looks that up.
        for (String part : path.split("/")) {
            if (!(e instanceof JsonObject)) return null;
            e = ((JsonObject) e).get((Object) part);
        }
        return e;
    }

    public static JsonObject objectAt(JsonObject obj, String path) {
        if (obj == null) return null;
        JsonElement e = elementAt(obj, path);
        return e instanceof JsonObject ? (JsonObject) e : null;
    }

    public static JsonArray arrayAt(JsonObject obj, String path) {
        if (obj == null) return null;
        JsonElement e = elementAt(obj, path);
        return e instanceof JsonArray ? (JsonArray) e : null;
    }

    public static String stringAt(JsonObject obj, String path) {
        if (obj == null) return null;
        JsonElement e = elementAt(obj, path);
        // JsonNull is itself a JsonPrimitive, so it has to be excluded explicitly.
        if (!(e instanceof JsonPrimitive) || e instanceof kotlinx.serialization.json.JsonNull) return null;
        return ((JsonPrimitive) e).getContent();
    }

    // A number at the path, NaN when missing or not a number.
    public static float floatAt(JsonObject obj, String path) {
        String s = stringAt(obj, path);
        if (s == null) return Float.NaN;
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }
}
