/*
 * Singleton holder wrapping kotlinx's JsonElement serializer; INSTANCE and instance are one
 * object, the latter typed as SerializerHolder.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;

// The JsonElement serializer.
public final class JsonElementSerializerRef extends SerializerHolder {
    public static final JsonElementSerializerRef INSTANCE = new JsonElementSerializerRef();
    public static final SerializerHolder instance = INSTANCE;

    private JsonElementSerializerRef() {
        super(JsonElementSerializer.INSTANCE);
    }
}
