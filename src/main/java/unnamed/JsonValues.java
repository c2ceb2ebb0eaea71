/*
 * Wraps a Java string into a JSON string primitive through kotlinx's JsonPrimitive factory.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

// Makes JSON primitive values.
public final class JsonValues {
    public static JsonPrimitive string(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
