package unnamed;

// A mutable reference that a callback fills or reads.
public final class DrawCommand {
    /**
     * All fields start null; callers set only the ones they use.
     */
    public Object action;
    public Object value;
    public Object target;
    public Object result;
    public Object error;
}
