/*
 * Adapts KSerializer to the wrapper types: the default deserialize and serialize wrap the raw
 * Decoder or Encoder in a fresh wrapper and forward to the overloads that implementers write.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// A kotlinx serializer written against ValueDecoder and ValueEncoder.
public interface ValueSerializer extends KSerializer<Object> {
    @Override
    FieldDescriptorHolder getDescriptor();

    /**
     * Implementers read through the wrapper's decoder field.
     */
    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        // A new wrapper is made per call, so it keeps no state between reads.
        return deserialize(new ValueDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new ValueEncoder(encoder), value);
    }
}
