/*
 * Holds a bubble's target position, scale and icon visibility, plus an update record whose changed
 * flag refresh raises for whatever redraws the bubble.
 */
package unnamed;

// Where a bubble goes and how it looks; refresh marks it for redrawing.
public class BubbleState {
    public static final PropertyRef[] delegatedProperties = {new PropertyRef("targetX"), new PropertyRef("targetY"), new PropertyRef("scale"), new PropertyRef("visible"), new PropertyRef("iconVisibility")};
    public float targetX = -1f;
    public float targetY = -1f;
    public float scale = 1f;
    public final AnimatedProperty iconVisibility = new AnimatedProperty(Boolean.TRUE);
    public final BubbleUpdate update = new BubbleUpdate();
    public Object lastTarget;

    public float getScale() {
        return scale;
    }

    public BubbleUpdate getUpdate() {
        return update;
    }

    public void refresh() {
        // Only raises the flag; nothing in this class clears it again.
        update.changed = true;
    }
}
