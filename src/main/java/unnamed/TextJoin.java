/*
 * Joins three strings in order; null parts appear as "null".
 */
package unnamed;

// Joins texts.
public final class TextJoin {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
