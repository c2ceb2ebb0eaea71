package unnamed;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

// Messages of JSON decoding errors.
public final class JsonErrors {
    // The input around offset, shortened to a readable excerpt (offset -1: the end).
    public static CharSequence excerpt(String input, int offset) {
        return JsonExceptionsKt.minify(input, offset);
    }

    public static String format(int offset, String message, String path, String hint, String input) {
        // A negative offset gives the message alone. For example, offset 5 and message "x" give
        // "Unexpected JSON token at offset 5: x".
        StringBuilder text = new StringBuilder(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
        // Path, hint and input are each appended only when non-null.
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }
}
