package unnamed;

// The canvas a draw context currently draws on.
public final class CanvasRef {
    /**
     * Null until a canvas is set, and getCanvas returns null until then.
     */
    public Canvas target;

    public Canvas getCanvas() {
        return target;
    }
}
