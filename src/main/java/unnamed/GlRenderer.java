package unnamed;

/** The renderer of a GL stage (a stand-in that draws nothing): its display scale, applied on update. */
public class GlRenderer extends Renderer {
    public float scale = 1.0f;
    public float appliedScale = 1.0f;
    public int updates;

    /**
     * A change to scale takes effect only at the next update.
     */
    public void update() {
        appliedScale = scale;
        updates++;
    }
}
