package unnamed;

import kotlinx.serialization.json.JsonNullSerializer;

// Serializer of the JSON null.
public final class JsonNullCodec {
    /**
     * The library's singleton, exposed under this name.
     */
    public static final JsonNullSerializer INSTANCE = JsonNullSerializer.INSTANCE;
}
