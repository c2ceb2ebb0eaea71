/*
 * Unwraps a draw-scope canvas to the platform canvas it wraps.
 */
package unnamed;

public final class CanvasConversions {
    public static android.graphics.Canvas asNativeCanvas(Canvas canvas) {
        return canvas.nativeCanvas;
    }
}
