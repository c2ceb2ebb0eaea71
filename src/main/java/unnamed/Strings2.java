/*
 * Joins strings by plain concatenation; concatInt puts its prefix first, so (5, "id") gives "id5".
 */
package unnamed;

/**
 * String joining helpers.
 */
public final class Strings2 {
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
