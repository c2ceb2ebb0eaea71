package unnamed;

import rs.lib.mp.spine.SpineObject;

/** An actor with a swing on its skeleton: refresh() re-reads its state, the swing attachments are shown by name. */
public abstract class SwingOwner {
    public final SpineObject spineObject;

    public SwingOwner(SpineObject spineObject) {
        // The skeleton is fixed for the owner's whole life.
        this.spineObject = spineObject;
    }

    public SpineObject getSpineObject() {
        return spineObject;
    }

    public abstract void refresh();
}
