package unnamed;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;

// A decoder of the JSON format, which reads whole elements.
public final class JsonValueDecoder {
    public final JsonDecoder decoder;

    public JsonValueDecoder(JsonDecoder decoder) {
        this.decoder = decoder;
    }

    public JsonElement decodeElement() {
        return decoder.decodeJsonElement();
    }

    public JsonFormat getFormat() {
        // Makes a new JsonFormat on each call, with verbose errors always set.
        return new JsonFormat(decoder.getJson());
    }
}
