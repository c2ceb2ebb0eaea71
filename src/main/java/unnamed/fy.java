package unnamed;

// A countdown latch: c holds the remaining count (an AtomicInteger).
public class fy {
    public final Object c;

    /**
     * The count object is kept as given, so every holder sees its changes.
     */
    public fy(Object count) {
        this.c = count;
    }
}
