package unnamed;

import kotlinx.serialization.encoding.Encoder;

// The encoder a DataSerializer writes to.
public class DataEncoder extends ValueEncoder {
    public DataEncoder(Encoder encoder) {
        // Only wraps the kotlinx encoder; DataSerializer makes a new one on each call.
        super(encoder);
    }
}
