package yo.lib.mp.model.landscape;

import unnamed.Vector2F;

// How a landscape photo sits in the view: its scale and pan (offset in view pixels).
public class LandscapeTransform {
    public float scale = 1f;
    public final Vector2F pan = new Vector2F(0f, 0f);

    public Vector2F getPan() {
        return pan;
    }

    public LandscapeTransform copy() {
        LandscapeTransform t = new LandscapeTransform();
        t.scale = scale;
        // The pan values are copied one by one so the copy never shares the final vector.
        t.pan.values[0] = pan.values[0];
        t.pan.values[1] = pan.values[1];
        return t;
    }
}
