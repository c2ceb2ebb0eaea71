/*
 * Wraps a kotlinx Encoder so that serializers write through encodeWith, which hands the value and
 * its strategy to the encoder.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.Encoder;

// The encoder a serializer writes to.
public class ValueEncoder {
    public final Encoder encoder;

    public ValueEncoder(Encoder encoder) {
        this.encoder = encoder;
    }

    /**
     * The strategy decides how the value is written.
     */
    public void encodeWith(SerializationStrategy serializer, Object value) {
        encoder.encodeSerializableValue(serializer, value);
    }
}
