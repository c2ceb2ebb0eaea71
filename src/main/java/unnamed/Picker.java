package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// Picks at random from the shared random source.
public final class Picker {
    // A random element; the collection must not be empty.
    public static Object random(Collection items) {
        if (items.isEmpty()) throw new java.util.NoSuchElementException("Collection is empty.");
        // Copied into a list for index access; nextInt(size) keeps the index in range.
        return new ArrayList<Object>(items).get(Randoms.generator.nextInt(items.size()));
    }
}
