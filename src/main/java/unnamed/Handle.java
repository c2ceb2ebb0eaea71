package unnamed;

// The handle of a drag, with the range it moves.
public class Handle {
    /**
     * Null until a range is set; the range this handle drags along.
     */
    public DragRange slot;
}
