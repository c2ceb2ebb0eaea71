package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers. */
public final class SetUtils {
    // The elements of the set followed by those of the other collection, each once.
    public static LinkedHashSet union(Set set, Iterable other) {
        // A new set: neither input is changed, and set's order comes first.
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object o : other) result.add(o);
        return result;
    }
}
