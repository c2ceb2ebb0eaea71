/*
 * Reads string, boolean and int settings from a JsonObject, falling back to the default when the
 * key is missing, JSON null or not a primitive. It writes values into a map so that a value equal
 * to its default, or a null string, removes the key. addOffset moves a packed float pair by a
 * packed int pair.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

// Reads and writes plain values of JSON settings; a value equal to its default is not written.
public final class Utils {
    public static String getString(kotlinx.serialization.json.JsonObject json, String key) {
        JsonElement e = json == null ? null : json.get(key);
        // JsonNull is itself a JsonPrimitive, so it is excluded separately; otherwise its content
        // "null" would be returned as a string.
        if (!(e instanceof JsonPrimitive) || e instanceof JsonNull) return null;
        return ((JsonPrimitive) e).getContent();
    }

    public static boolean getBoolean(kotlinx.serialization.json.JsonObject json, String key, boolean def) {
        String s = getString(json, key);
        // parseBoolean gives true only for "true" in any letter case; other text such as "1" gives
        // false, not def.
        return s == null ? def : Boolean.parseBoolean(s);
    }

    public static int getInt(kotlinx.serialization.json.JsonObject json, String key, int def) {
        String s = getString(json, key);
        if (s == null) return def;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Text that is not a whole number in int range, such as "1.5", falls back to def.
            return def;
        }
    }

    public static void putBoolean(Map map, String key, boolean value, boolean def) {
        if (value != def) map.put(key, JsonElementKt.JsonPrimitive(value));
        else map.remove(key);
    }

    /**
     * The key comes last in this method's parameters, unlike putBoolean and putString.
     */
    public static void putInt(Map map, int value, int def, String key) {
        if (value != def) map.put(key, JsonElementKt.JsonPrimitive(value));
        else map.remove(key);
    }

    public static void putString(Map map, String key, String value) {
        if (value != null) map.put(key, JsonElementKt.JsonPrimitive(value));
        else map.remove(key);
    }

    // A float offset (packed floats) moved by an integer position (packed ints).
    public static long addOffset(long offset, long position) {
        // The high 32 bits of position are the x step and the low 32 bits the y step; each step is
        // added to the matching component of offset, and the result is repacked.
        return OffsetMath.pack(OffsetMath.x(offset) + (int) (position >> 32), OffsetMath.y(offset) + (int) position);
    }
}
