package unnamed;

import kotlinx.serialization.json.Json;

// A kotlinx Json instance with the settings serializers read.
public final class JsonFormat {
    public final Json json;
    public final JsonSettings config;

    /**
     * config is fixed here and is not read from json's own settings.
     */
    public JsonFormat(Json json) {
        this.json = json;
        // kotlinx Json quotes the input in every decoding error.
        this.config = new JsonSettings(true);
    }
}
