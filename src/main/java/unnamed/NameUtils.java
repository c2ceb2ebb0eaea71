package unnamed;

// Names with numbers.
public final class NameUtils {
    // prefix followed by the index, e.g. cifer1.
    public static String indexed(int index, String prefix) {
        // A negative index keeps its sign: -1 gives "cifer-1".
        return prefix + index;
    }
}
