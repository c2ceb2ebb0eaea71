package unnamed;

// A waiter that a segment of a waiting queue can cancel: the slot index is cleared when it is cancelled.
public interface ContinuationMarker {
    void registerSegment(Slot slot, int index);
}
