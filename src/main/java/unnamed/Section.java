package unnamed;

import java.util.List;

// One line of a lazy grid: the index of its first item and the column spans of its items.
public final class Section {
    public final int firstIndex;
    /**
     * Kept by reference; one column span per item, from firstIndex on.
     */
    public final List spans;

    public Section(int firstIndex, List spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
