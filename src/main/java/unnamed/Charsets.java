package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// The charsets the code names.
public final class Charsets {
    /**
     * Same instance as StandardCharsets.UTF_8, kept under the project's own name.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
