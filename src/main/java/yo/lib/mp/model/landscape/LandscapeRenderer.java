package yo.lib.mp.model.landscape;

import unnamed.CanvasTransform;

// How a landscape is drawn: the transform of its canvas and the skins of its sprites.
public class LandscapeRenderer {
    public final CanvasTransform transform = new CanvasTransform();
    /**
     * Untyped and null until assigned, so readers must check before casting.
     */
    public Object skins;
}
