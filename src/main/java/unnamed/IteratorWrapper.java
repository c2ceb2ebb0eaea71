package unnamed;

import java.util.Iterator;

// A sequence over an iterator; kind tells the creating site.
public final class IteratorWrapper implements ItemSequence {
    public final Iterator iterator;
    public final int kind;

    public IteratorWrapper(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        // Hands out the same iterator every time, so the sequence can be walked only once.
        return iterator;
    }
}
