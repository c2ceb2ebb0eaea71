package unnamed;

// Holds the range a drag moves (TaskLambda 5 settles it when the drag ends).
public class SizeHolder {
    /**
     * Null until a range is set.
     */
    public DragRange slot;
}
