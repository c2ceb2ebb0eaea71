package unnamed;

/**
 * Sent when a scroll starts; hasSelection tells whether a cell gets selected when it ends.
 */
public final class ScrollEventData {
    /**
     * It is false unless set, so by default no cell is selected when the scroll ends.
     */
    public boolean hasSelection;
}
