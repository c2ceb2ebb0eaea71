package unnamed;

import kotlinx.serialization.encoding.Decoder;

// The decoder a serializer reads from.
public class ValueDecoder {
    /**
     * Wrapped so the program's serializers take a ValueDecoder instead of the library Decoder.
     */
    public final Decoder decoder;

    public ValueDecoder(Decoder decoder) {
        this.decoder = decoder;
    }
}
