/*
 * Walks a chain of values lazily. Each iterator calls first only on its first hasNext or next,
 * then every next returns the held value and computes its successor from it. A null from either
 * function ends the iteration. Each iterator keeps its own item and started state, so iterating
 * the sequence again calls first anew.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The entries from a first one, each next made from the one before, until null.
public final class ChainSequence implements Iterable<Object> {
    public final int kind;
    public final Function0<?> first;
    public final Function1<Object, ?> next;

    public ChainSequence(int kind, Function0<?> first, Function1 next) {
        this.kind = kind;
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            Object item;
            boolean started;

            private void advance() {
                if (!started) {
                    started = true;
                    item = first.invoke();
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return item != null;
            }

            @Override
            public Object next() {
                advance();
                if (item == null) throw new NoSuchElementException();
                Object out = item;
                // The successor is computed before the current value is returned, so next runs one
                // step ahead of the caller.
                item = next.invoke(out);
                return out;
            }
        };
    }
}
