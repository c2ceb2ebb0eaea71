package unnamed;

import kotlinx.coroutines.internal.Segment;

// A segment of a waiting queue whose slots hold waiters (kotlinx's segment, so a continuation can register on it).
public abstract class Slot extends Segment<Slot> {
    protected Slot(long id, Slot prev, int pointers) {
        // All three go straight to kotlinx's Segment: the id, the previous segment and the pointer
        // count.
        super(id, prev, pointers);
    }
}
