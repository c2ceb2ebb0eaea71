package unnamed;

// The current drawing state of a canvas.
public class CanvasState {
    /**
     * Final: the transform is changed in place, never replaced.
     */
    public final CanvasTransform transform = new CanvasTransform();
}
