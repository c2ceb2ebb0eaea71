package unnamed;

// A canvas of a draw scope, over the platform canvas.
public final class Canvas {
    /**
     * Kept as given; drawing goes straight to the platform canvas.
     */
    public final android.graphics.Canvas nativeCanvas;

    public Canvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
