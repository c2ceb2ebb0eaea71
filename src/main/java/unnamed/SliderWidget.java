package unnamed;

// A slider: dragging along its track sets a value between valueStart and valueEnd.
public class SliderWidget extends DisplayObject {
    public boolean enabled = true;
    public int dragState = 1;
    public Vector2F dragStart;
    public final Vector2F scratch = new Vector2F();
    public float start;
    public float end = 100f;
    public float padding;
    public float valueStart;
    public float valueEnd = 1f;
    public float value;
    public final Signal valueChanged = new Signal();
    public final Signal released = new Signal();

    public boolean isEnabled() {
        return enabled;
    }

    public void setValue(float v) {
        // Clamps whichever way the range runs: with valueStart 1 and valueEnd 0, 1.5 gives 1.
        value = Math.max(Math.min(valueStart, valueEnd), Math.min(Math.max(valueStart, valueEnd), v));
        invalidate();
    }

    // Turns a global point into this widget's coordinates (in place in out).
    public void globalToLocal(Vector2F in, Vector2F out) {
        // Only the translation part of the world transform is taken off. Scale and rotation stay
        // in.
        out.data[0] = in.data[0] - _worldTransform[4];
        out.data[1] = in.data[1] - _worldTransform[5];
    }
}
