/*
 * Shares the JDK's standard UTF-8 charset under one app-wide name.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Charsets of text.
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
