package unnamed;

import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonEncoder;

// Casts to the JSON format's decoder and encoder; other formats fail with IllegalStateException.
public final class JsonCodecs {
    public static JsonValueDecoder asJsonDecoder(ValueDecoder decoder) {
        // Each call makes a new wrapper around the JSON decoder under decoder.
        return new JsonValueDecoder(JsonElementSerializersKt.asJsonDecoder(decoder.decoder));
    }

    /**
     * Returns the library's encoder itself, without a wrapper.
     */
    public static JsonEncoder asJsonEncoder(ValueEncoder encoder) {
        return JsonElementSerializersKt.asJsonEncoder(encoder.encoder);
    }
}
