/*
 * Serializes a JsonPrimitive through a generic Encoder, picking the narrowest typed encode call:
 * quoted content as a string, then Long, Double and Boolean in that order, and a string as the
 * fallback. The descriptor presents the value as a string primitive.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

// Writes a JSON literal: strings quoted, numbers and booleans bare.
public final class JsonLiteralCodec implements SerializationStrategy<Object> {
    public static final JsonLiteralCodec INSTANCE = new JsonLiteralCodec();
    private final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a JsonPrimitive; anything else fails the cast with ClassCastException.
        JsonPrimitive literal = (JsonPrimitive) value;
        if (literal.isString()) {
            encoder.encodeString(literal.getContent());
            return;
        }
        // Long is tried before Double so integral literals such as 7 stay integers rather than
        // becoming 7.0.
        Long asLong = JsonElementKt.getLongOrNull(literal);
        if (asLong != null) {
            encoder.encodeLong(asLong);
            return;
        }
        Double asDouble = JsonElementKt.getDoubleOrNull(literal);
        if (asDouble != null) {
            encoder.encodeDouble(asDouble);
            return;
        }
        Boolean asBoolean = JsonElementKt.getBooleanOrNull(literal);
        if (asBoolean != null) {
            encoder.encodeBoolean(asBoolean);
            return;
        }
        encoder.encodeString(literal.getContent());
    }
}
