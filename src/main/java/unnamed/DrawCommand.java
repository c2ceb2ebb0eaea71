package unnamed;

// A mutable reference that a callback fills or reads.
public final class DrawCommand {
    public Object action;
}
