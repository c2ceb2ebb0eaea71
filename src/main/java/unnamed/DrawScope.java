package unnamed;

// A scope drawing onto one canvas context.
public class DrawScope {
    public final CanvasContext context = new CanvasContext();
    // The same context under the name ripple nodes read.
    public final CanvasContext drawContext = context;

    // The context this scope draws into.
    public CanvasContext begin() {
        // Returns the shared context, so every caller draws into one state.
        return context;
    }
}
