package unnamed;

// The key of a lazy list item that has no key of its own: its index.
public final class ex0 {
    public final int index;

    public ex0(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by index alone, and hashCode returns that index to match.
        return o instanceof ex0 && ((ex0) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + index + ")";
    }
}
