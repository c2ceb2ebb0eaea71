package unnamed;

// Animates a node's bounds: one animator for each of x, y, width and height.
public class BoundsAnimator {
    public PropertyAnimator x;
    public PropertyAnimator y;
    public PropertyAnimator width;
    public PropertyAnimator height;

    public void setProgress(float p) {
        // All four animators must be set first; a null one throws here.
        x.setProgress(p);
        y.setProgress(p);
        width.setProgress(p);
        height.setProgress(p);
    }
}
