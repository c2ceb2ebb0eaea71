package unnamed;

// Array helpers.
public final class ArrayHelpers {
    // The index of the first equal element, -1 when none.
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            // Objects.equals matches null to null, so a null value finds the first null element.
            if (java.util.Objects.equals(array[i], value)) return i;
        }
        return -1;
    }
}
