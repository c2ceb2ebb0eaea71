package unnamed;

// String search helpers.
public final class Texts {
    // The last argument is a mask of defaulted arguments (ignoreCase off), kept for the callers' form.
    public static int indexOf(String s, String other, int startIndex, int defaultsMask) {
        // A startIndex past the end gives -1; a negative one searches from 0.
        return s.indexOf(other, startIndex);
    }
}
