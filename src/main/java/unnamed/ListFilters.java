package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Removes the elements a predicate accepts.
public final class ListFilters {
    public static boolean removeIf(Function1 predicate, List list) {
        // An answer of null or false keeps the element. Returns whether any element was removed.
        return list.removeIf(e -> Boolean.TRUE.equals(predicate.invoke(e)));
    }
}
