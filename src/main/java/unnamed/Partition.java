package unnamed;

import java.util.ArrayList;

/** A part of a landscape: it owns a display container, lives under a parent part and holds child parts. */
public class Partition {
    public String partId;
    public Partition parent;
    public final ArrayList<Partition> children = new ArrayList<>();
    public DisplayObject container;
    // The colour (r, g, b, a) that shadows of this part's actors are drawn in.
    public float[] shadowColor = {0.0f, 0.0f, 0.0f, 0.5f};

    public Partition(String partId) {
        this.partId = partId;
    }

    public void add(Partition child) {
        // The child's parent is set to this part before it joins the list.
        child.parent = this;
        children.add(child);
    }

    public DisplayObject getContainer() {
        return container;
    }

    // The container the part's actors are added to.
    public DisplayObject getContentContainer() {
        // The same object as getContainer().
        return container;
    }

    public float[] getShadowColor() {
        // Returns the array itself; changing it changes this part's shadows.
        return shadowColor;
    }
}
