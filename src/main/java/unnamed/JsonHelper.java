/*
 * Converts a kotlinx JSON tree into plain Java values recursively: objects become LinkedHashMaps
 * that keep key order, arrays become ArrayLists, and primitives become Strings, Booleans, Longs or
 * Doubles, with JSON null as Java null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Turns parsed JSON into plain values: maps, lists, strings, numbers, booleans and null.
public final class JsonHelper {
    public static JsonObject asObject(JsonElement e) {
        if (e instanceof JsonObject) return (JsonObject) e;
        throw new IllegalArgumentException("Element is not a JsonObject");
    }

    public static Object parse(JsonElement json) {
        return toPlain(json);
    }

    public static Object toPlain(JsonElement e) {
        if (e instanceof JsonNull) return null;
        if (e instanceof JsonObject) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (java.util.Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) map.put(en.getKey(), toPlain(en.getValue()));
            return map;
        }
        if (e instanceof JsonArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(toPlain(item));
            return list;
        }
        // Anything left is a non-null primitive; quoted strings keep their text even when it looks
        // like a number or boolean.
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isString()) return p.getContent();
        String s = p.getContent();
        if (s.equals("true") || s.equals("false")) return Boolean.valueOf(s);
        try {
            // A dot or exponent selects Double ("1.5", "2e3" gives 2000.0), otherwise Long ("42"
            // gives 42L).
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) Double.valueOf(s) : (Object) Long.valueOf(s);
        } catch (NumberFormatException ex) {
            // Text neither type can parse, such as an integer beyond Long's range, comes back as
            // the raw string.
            return s;
        }
    }
}
