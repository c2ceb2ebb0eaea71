/*
 * Builds the whole list of values up front on each iterator() call and hands back that list's
 * iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** The whole numbers from first to last (both included) by step. */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        ArrayList<Integer> list = new ArrayList<>();
        // Example: first 2, last 8, step 3 gives 2, 5, 8; last below first gives nothing.
        for (int i = first; i <= last; i += step) list.add(i);
        return list.iterator();
    }
}
