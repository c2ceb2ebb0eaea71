/*
 * Tests Base64Util on both Base64 alphabets, with and without padding, with line breaks, and on
 * malformed input that yields null. It also checks hex decoding, byte copying, UTF-8 encoding, and
 * the standard alphabet table.
 */
package coretests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import unnamed.Base64Alphabets;
import unnamed.Base64Util;
import unnamed.CharsetHolder;

public class Base64UtilTest {
    @Test
    public void decodesStandardAndUrlSafeBase64() {
        assertEquals("Hello, world!", Base64Util.decodeBase64("SGVsbG8sIHdvcmxkIQ==").utf8());
        // Interior line breaks are skipped; - and _ are the URL-safe 62 and 63.
        assertEquals("Hello, world!", Base64Util.decodeBase64("SGVsbG8s\nIHdvcmxkIQ").utf8());
        // "-_8" is the values 62, 63 and 60, or bits 111110 111111 111100, which give bytes 0xfb
        // and 0xff, with the last two bits dropped.
        assertArrayEquals(new byte[]{(byte) 0xfb, (byte) 0xff}, Base64Util.decodeBase64("-_8=").bytes);
        assertArrayEquals(new byte[]{(byte) 0xfb, (byte) 0xff}, Base64Util.decodeBase64("+/8=").bytes);
        // Empty input decodes to zero bytes rather than null.
        assertEquals(0, Base64Util.decodeBase64("").size());
    }

    @Test
    public void rejectsMalformedBase64() {
        // Padding in the middle of the input is rejected.
        assertNull(Base64Util.decodeBase64("QU=I"));
        // Five characters leave one character in the last group, and six bits cannot make a byte.
        assertNull(Base64Util.decodeBase64("QUJDR"));
        // '*' is in neither alphabet.
        assertNull(Base64Util.decodeBase64("QU*I"));
    }

    @Test
    public void hexUtf8AndAlphabet() {
        // Upper and lower case hex digits are both accepted.
        assertEquals("Ok", Base64Util.decodeHex("4f6B").utf8());
        try {
            // An odd number of hex digits throws instead of returning null.
            Base64Util.decodeHex("4f6");
            throw new AssertionError("odd length accepted");
        } catch (IllegalArgumentException expected) {
        }
        byte[] source = {1, 2, 3};
        CharsetHolder copy = Base64Util.copyOfBytes(source);
        // Changing the source after copying must not reach the copy.
        source[0] = 9;
        assertEquals(1, copy.bytes[0]);
        // "é" is two bytes in UTF-8, so this checks a real encoding rather than one byte per
        // character.
        assertArrayEquals("é".getBytes(StandardCharsets.UTF_8), Base64Util.fromUtf8("é").bytes);
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/",
                new String(Base64Alphabets.standardAlphabet, StandardCharsets.US_ASCII));
    }
}
