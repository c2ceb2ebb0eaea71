/*
 * Formatting point for text; format returns its argument unchanged.
 */
package unnamed;

// Text formatting.
public final class Text {
    public static String format(String s) {
        return s;
    }
}
