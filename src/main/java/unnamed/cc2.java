package unnamed;

// One interval of a lazy list's content: start index (a), item count (b) and the interval's value (c).
public class cc2 {
    public final int a;
    public final int b;
    public final Object c;

    /**
     * For example, start 5 and size 3 cover items 5, 6 and 7.
     */
    public cc2(int start, int size, Object value) {
        this.a = start;
        this.b = size;
        this.c = value;
    }
}
