/*
 * Wraps a kotlinx LinkedHashMapSerializer built from two holders' serializers, and sends decoding
 * and encoding through the wrapped kotlinx decoder and encoder fields.
 */
package unnamed;

import kotlinx.serialization.internal.LinkedHashMapSerializer;

// Map serializer keeping entry order, from a key and a value serializer.
public final class LinkedMapSerializer {
    public final LinkedHashMapSerializer serializer;

    public LinkedMapSerializer(SerializerHolder keys, SerializerHolder values) {
        this.serializer = new LinkedHashMapSerializer(keys.serializer, values.serializer);
    }

    public Object decode(DataDecoder decoder) {
        // The result is a LinkedHashMap, so its entries keep their encoded order.
        return decoder.decoder.decodeSerializableValue(serializer);
    }

    public void serialize(DataEncoder encoder, Object map) {
        encoder.encoder.encodeSerializableValue(serializer, map);
    }
}
