/*
 * Wraps a byte array with equality and hash over its contents. It decodes the bytes to UTF-8 only
 * on the first utf8 call and keeps that string in text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// An immutable string of bytes; text keeps the string it was made from, if any.
public final class CharsetHolder {
    public static final CharsetHolder EMPTY = new CharsetHolder(new byte[0]);
    public final byte[] bytes;
    public String text;

    public CharsetHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * If text was already set, it is returned as is, without checking it against the bytes.
     */
    public String utf8() {
        String t = text;
        if (t == null) {
            t = new String(bytes, StandardCharsets.UTF_8);
            text = t;
        }
        return t;
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CharsetHolder && Arrays.equals(((CharsetHolder) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
