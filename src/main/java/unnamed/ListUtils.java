/*
 * Joins a list and an iterable into a new ArrayList; neither input is changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// List joining.
public final class ListUtils {
    public static List concat(List first, Iterable second) {
        ArrayList out = new ArrayList(first);
        for (Object o : second) out.add(o);
        return out;
    }
}
