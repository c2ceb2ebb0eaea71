/*
 * A layout tree node keeps its parent link, its children and its innermost layer, and owns a
 * tracker built around itself. The two request methods only raise flags, and nothing here clears
 * them.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// A layout node whose alignment lines are tracked: its parent, children, innermost layer and tracker.
public class TrackedNode {
    public TrackedNode parent;
    public final ArrayList<TrackedNode> children = new ArrayList<>();
    public NodeLayer innerLayer = new NodeLayer();
    public final ChildValueTracker tracker;
    public boolean measureRequested;
    public boolean layoutRequested;

    public TrackedNode(int mode) {
        // The tracker gets this very node and the given mode, and the final field binds it to this
        // node for life.
        tracker = new ChildValueTracker(this, mode);
    }

    public NodeLayer getInnerLayer() {
        return innerLayer;
    }

    public TrackedNode getParentNode() {
        return parent;
    }

    public ChildValueTracker getTracker() {
        return tracker;
    }

    public void requestMeasure() {
        measureRequested = true;
    }

    public void requestLayout() {
        layoutRequested = true;
    }

    public void forEachChild(Function1<Object, Object> block) {
        // Children are visited in list order and each block result is dropped; adding or removing
        // children inside the block makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (TrackedNode child : children) block.invoke(child);
    }
}
