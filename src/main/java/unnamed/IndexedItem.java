package unnamed;

// A value with its position.
public class IndexedItem {
    public final int index;
    public final Object value;

    /**
     * Pairs a value with its position; both are fixed once built.
     */
    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
