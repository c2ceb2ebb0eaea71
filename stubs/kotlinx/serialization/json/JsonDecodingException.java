// Stands in for kotlinx-serialization-json's internal JsonDecodingException under the name the project imports.
package kotlinx.serialization.json;

import kotlinx.serialization.json.internal.JsonException;

public class JsonDecodingException extends JsonException {
    public JsonDecodingException(String message) {
        super(message);
    }
}
