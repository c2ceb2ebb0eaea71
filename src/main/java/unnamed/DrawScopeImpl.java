package unnamed;

// What a drawing runs in: the canvas size (packed floats) and layout direction.
public class DrawScopeImpl {
    // The drawing's parameters.
    public static class Params {
        /**
         * Each Params owns its own context, whose size starts at zero.
         */
        public final CanvasContext canvasContext = new CanvasContext();
    }

    public static class CanvasContext {
        public long size;

        public long getSize() {
            return size;
        }
    }

    public final Params params = new Params();
    public int layoutDirection;

    public int getLayoutDirection() {
        return layoutDirection;
    }
}
