package unnamed;

// Gives the items of each line of a lazy grid.
public interface SectionProvider {
    /**
     * lineIndex counts grid lines, not items; the Section gives its first item.
     */
    Section getSection(int lineIndex);
}
