package unnamed;

// Draws a landscape's sky: a gradient when one is set (the renderer is a stand-in, so it keeps the gradient only).
public class SkyPainter extends DisplayObject {
    public Gradient gradient;

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
        // Invalidated so that a changed gradient gets drawn again.
        invalidate();
    }
}
