/*
 * A shared iterable whose iterator has no elements, so any loop over it ends at once.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

// A chain with no entries.
public final class EmptyChain implements Iterable<Object> {
    public static final EmptyChain INSTANCE = new EmptyChain();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
