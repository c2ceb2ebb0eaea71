package unnamed;

// An item of a scroll list linked to its neighbours.
public class ScrollItem {
    public ScrollItem previous;
    public ScrollItem next;

    // The neighbour in a direction (+1 next, -1 previous); wrap allows none to be skipped.
    public ScrollItem find(int direction, boolean wrap) {
        // Direction 0 gives null, and so does a missing neighbour.
        return direction > 0 ? next : direction < 0 ? previous : null;
    }
}
