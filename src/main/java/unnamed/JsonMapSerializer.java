/*
 * Serializes a JsonObject as a map from String keys to JsonElement values. Both directions first
 * check the decoder or encoder, then build a LinkedMapSerializer from the shared String and
 * JsonElement serializer references. deserialize wraps the decoded map in a new JsonObject.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class JsonMapSerializer implements DataSerializer {
    /**
     * A single shared instance is enough, since each call builds its own map serializer and the
     * class keeps no other state.
     */
    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(DataDecoder decoder) {
        CommonUtils.verifyDecoder(decoder);
        StringSerializerRef stringSerializerRef = StringSerializerRef.INSTANCE;
        JsonElementSerializerRef elementSerializerRef = JsonElementSerializerRef.INSTANCE;
        Map map = (Map) new LinkedMapSerializer(stringSerializerRef, elementSerializerRef).decode(decoder);
        return new JsonObject(map);
    }

    @Override
    public final FieldDescriptorHolder getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(DataEncoder encoder, Object value) {
        // The cast comes before the encoder check, so a value that is not a JsonObject fails with
        // ClassCastException first.
        JsonObject jsonObject = (JsonObject) value;
        CommonUtils.verifyEncoder(encoder);
        StringSerializerRef stringSerializerRef = StringSerializerRef.INSTANCE;
        JsonElementSerializerRef elementSerializerRef = JsonElementSerializerRef.INSTANCE;
        new LinkedMapSerializer(stringSerializerRef, elementSerializerRef).serialize(encoder, jsonObject);
    }
}
