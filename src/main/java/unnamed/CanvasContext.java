package unnamed;

// What a draw scope draws into: its state (transform).
public class CanvasContext {
    /**
     * Both are made with the context and, being final, never replaced.
     */
    public final CanvasState state = new CanvasState();
    public final CanvasRef canvas = new CanvasRef();
}
