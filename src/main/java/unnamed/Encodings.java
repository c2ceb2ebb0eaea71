package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Text encodings used for request bodies.
public final class Encodings {
    /**
     * UTF-8 is available on every Java platform.
     */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
