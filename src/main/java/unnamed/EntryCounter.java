package unnamed;

import java.util.Map;
import java.util.function.Consumer;

/** Counts the values it is given into a map of value to count (kind 12: landscape item kinds). */
public class EntryCounter implements Consumer<Object> {
    public final Map<Object, Integer> counts;
    public final int kind;

    public EntryCounter(Map counts, int kind) {
        this.counts = counts;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // A first sighting stores 1 and later ones add 1; kind does not affect counting.
        counts.merge(value, 1, Integer::sum);
    }
}
