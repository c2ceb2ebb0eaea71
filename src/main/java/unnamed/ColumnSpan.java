package unnamed;

// How many columns an item of a lazy grid spans.
public final class ColumnSpan {
    /**
     * Equality is by reference: two spans with the same value are different objects.
     */
    public final long value;

    public ColumnSpan(long value) {
        this.value = value;
    }
}
