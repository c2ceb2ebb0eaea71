/*
 * Keeps an ordered list of child nodes in which each child has exactly one parent: adding a child
 * first detaches it from any earlier parent, and stage added and removed notices reach children
 * only while the container can reach a Stage. Notices and bulk removals loop over a copy of the
 * list, because the calls they make can change it. World transforms are pushed down after the
 * container's own is computed.
 */
package unnamed;

import java.util.ArrayList;

// A display node holding child nodes in drawing order (the first is drawn beneath the others).
public class DisplayContainer extends DisplayNode {
    public final ArrayList<DisplayNode> children = new ArrayList<>();

    public ArrayList getChildren() {
        return children;
    }

    public void addChild(DisplayNode child) {
        addChildAt(child, children.size());
    }

    public void addChildAt(DisplayNode child, int index) {
        // Detaching first means re-adding a child to this same container moves it, and the index
        // then counts positions in the shortened list.
        if (child.parent != null) child.parent.removeChild(child);
        // An index past the end appends, so with 3 children index 10 inserts at 3; a negative
        // index throws.
        children.add(Math.min(index, children.size()), child);
        child.parent = this;
        if (getStage() != null) child.onStageAdded();
    }

    public void removeChild(DisplayNode child) {
        // A node that is not a child is ignored, with no notice.
        if (children.remove(child)) {
            boolean onStage = getStage() != null;
            child.parent = null;
            if (onStage) child.onStageRemoved();
        }
    }

    public void removeChildren() {
        // Works on a copy because removeChild shrinks the list being looped over.
        for (DisplayNode c : new ArrayList<>(children)) removeChild(c);
    }

    public DisplayNode getChildByName(String name) {
        for (DisplayNode c : children) {
            if (name.equals(c.name)) return c;
        }
        return null;
    }

    // The child of that name, or null when there is none.
    public DisplayNode getChildByNameOrNull(String name) {
        for (DisplayNode c : children) {
            if (name.equals(c.name)) return c;
        }
        return null;
    }

    @Override
    public void onStageAdded() {
        // A copy, so that handlers can add or remove children during the notice.
        for (DisplayNode c : new ArrayList<>(children)) c.onStageAdded();
    }

    @Override
    public void onStageRemoved() {
        for (DisplayNode c : new ArrayList<>(children)) c.onStageRemoved();
    }

    @Override
    public void updateWorldTransform() {
        super.updateWorldTransform();
        for (DisplayNode c : children) c.updateWorldTransform();
    }

    public void disposeChildren() {
        for (DisplayNode c : new java.util.ArrayList<>(children)) {
            // Removing first means the child's dispose finds no parent to leave again.
            removeChild(c);
            c.dispose();
        }
    }

    // The child of that name, or null.
    public DisplayNode findChildByName(String name) {
        for (DisplayNode c : children) if (name.equals(c.name)) return c;
        return null;
    }
}
