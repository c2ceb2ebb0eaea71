package unnamed;

import kotlinx.serialization.encoding.Decoder;

// The decoder a DataSerializer reads from.
public class DataDecoder extends ValueDecoder {
    public DataDecoder(Decoder decoder) {
        // Only wraps the kotlinx decoder; DataSerializer makes a new one on each call.
        super(decoder);
    }
}
