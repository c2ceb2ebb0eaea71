/*
 * Lets serializers be written against DataDecoder and DataEncoder. The library-facing deserialize
 * and serialize wrap the given decoder or encoder and delegate to the typed overloads.
 * Implementers therefore supply only those two methods and the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// A kotlinx serializer written against DataDecoder and DataEncoder.
public interface DataSerializer extends KSerializer<Object> {
    @Override
    FieldDescriptorHolder getDescriptor();

    Object deserialize(DataDecoder decoder);

    void serialize(DataEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new DataDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new DataEncoder(encoder), value);
    }
}
