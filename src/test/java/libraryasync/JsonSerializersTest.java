/*
 * Tests serializers for JSON element types using kotlinx.serialization's default Json.
 * JsonMapSerializer must write a JsonObject in its map order, read it back equal, and report the
 * JsonObject serial name. JsonPrimitiveSerializer must quote strings, write numbers, booleans and
 * null bare, read them back, and decode null to the JsonNull singleton; any non-primitive input
 * must fail with a message naming the class and the input. UnitSerializer must write UnitValue as
 * {} and read back the same instance.
 */
package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import unnamed.JsonMapSerializer;
import unnamed.JsonPrimitiveSerializer;
import unnamed.UnitSerializer;
import unnamed.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class JsonSerializersTest {
    static final Json JSON = Json.Default;

    @Test
    public void jsonObjectIsWrittenAndReadBackInOrder() {
        // A LinkedHashMap keeps the insertion order b, a, n, list, so the expected text proves
        // that keys are neither sorted nor reordered.
        Map<String, JsonElement> map = new LinkedHashMap<>();
        map.put("b", JsonElementKt.JsonPrimitive("x"));
        map.put("a", JsonElementKt.JsonPrimitive(1));
        map.put("n", JsonNull.INSTANCE);
        map.put("list", new JsonArray(java.util.Arrays.asList(JsonElementKt.JsonPrimitive(true))));
        JsonObject object = new JsonObject(map);
        String text = JSON.encodeToString(JsonMapSerializer.INSTANCE, object);
        assertEquals("{\"b\":\"x\",\"a\":1,\"n\":null,\"list\":[true]}", text);
        assertEquals(object, JSON.decodeFromString(JsonMapSerializer.INSTANCE, text));
        assertEquals("kotlinx.serialization.json.JsonObject", JsonMapSerializer.INSTANCE.getDescriptor().getSerialName());
    }

    @Test
    public void primitivesAreWrittenAsLiteralsAndReadBack() {
        // The string "5" is quoted while the number 5 is not, so the serializer must keep track of
        // whether the primitive holds a string.
        assertEquals("\"5\"", JSON.encodeToString(JsonPrimitiveSerializer.instance, JsonElementKt.JsonPrimitive("5")));
        assertEquals("5", JSON.encodeToString(JsonPrimitiveSerializer.instance, JsonElementKt.JsonPrimitive(5)));
        assertEquals("2.5", JSON.encodeToString(JsonPrimitiveSerializer.instance, JsonElementKt.JsonPrimitive(2.5)));
        assertEquals("false", JSON.encodeToString(JsonPrimitiveSerializer.instance, JsonElementKt.JsonPrimitive(false)));
        assertEquals("null", JSON.encodeToString(JsonPrimitiveSerializer.instance, JsonNull.INSTANCE));
        assertEquals(JsonElementKt.JsonPrimitive("x"), JSON.decodeFromString(JsonPrimitiveSerializer.instance, "\"x\""));
        assertEquals(JsonElementKt.JsonPrimitive(7), JSON.decodeFromString(JsonPrimitiveSerializer.instance, "7"));
        // assertSame: null must decode to the JsonNull singleton itself, not to an equal object.
        assertSame(JsonNull.INSTANCE, JSON.decodeFromString(JsonPrimitiveSerializer.instance, "null"));
    }

    @Test
    public void nonPrimitiveGivenToPrimitiveSerializerFails() {
        try {
            JSON.decodeFromString(JsonPrimitiveSerializer.instance, "{\"a\":1}");
            fail();
        } catch (JsonDecodingException e) {
            // The message must start with the expected and actual types and also contain the
            // offending input.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Unexpected JSON element, expected JsonPrimitive, had class kotlinx.serialization.json.JsonObject"));
            assertTrue(e.getMessage(), e.getMessage().contains("JSON input: {\"a\":1}"));
        }
    }

    @Test
    public void unitIsWrittenAsEmptyObjectAndReadBack() {
        assertEquals("{}", JSON.encodeToString(UnitSerializer.INSTANCE, UnitValue.INSTANCE));
        // assertSame: decoding {} must give back the single UnitValue instance.
        assertSame(UnitValue.INSTANCE, JSON.decodeFromString(UnitSerializer.INSTANCE, "{}"));
        assertEquals("kotlin.Unit", UnitSerializer.INSTANCE.getDescriptor().getSerialName());
    }
}
