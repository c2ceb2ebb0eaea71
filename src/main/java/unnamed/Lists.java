/*
 * Builds growable ArrayLists from the given values, so callers may add or remove elements
 * afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists made from values. */
public final class Lists {
    public static List listOf(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /**
     * A null value gives a one-element list holding null.
     */
    public static List singletonList(Object value) {
        ArrayList list = new ArrayList();
        list.add(value);
        return list;
    }
}
