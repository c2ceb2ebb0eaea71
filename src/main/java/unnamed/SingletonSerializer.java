/*
 * Reads and writes the Unit singleton by delegating to the serialization library's object
 * serializer, with its descriptor wrapped as a TypeDescriptor.
 */
package unnamed;

import kotlinx.serialization.internal.ObjectSerializer;

// Serializer of the unit singleton: written as an empty object.
public final class SingletonSerializer {
    public final ObjectSerializer<Object> serializer = new ObjectSerializer<>("kotlin.Unit", kotlin.Unit.INSTANCE);
    public final TypeDescriptor descriptor = new TypeDescriptor(serializer.getDescriptor());

    /**
     * Goes through the decoder that the ValueDecoder wraps.
     */
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decoder.decodeSerializableValue(serializer);
    }

    /**
     * Goes through the encoder that the ValueEncoder wraps.
     */
    public void serialize(ValueEncoder encoder, Object value) {
        encoder.encoder.encodeSerializableValue(serializer, value);
    }

    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
