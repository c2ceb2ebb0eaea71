package unnamed;

// Where a timeline label goes: its start and end x and its layout resource.
public final class LabelLayout {
    /**
     * Start and end are x positions; layoutId names a layout resource.
     */
    public int start;
    public int end;
    public int layoutId;
}
