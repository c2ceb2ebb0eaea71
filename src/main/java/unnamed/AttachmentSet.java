package unnamed;

import rs.lib.mp.spine.SpineObject;

// Extra attachments of an actor: active once asked for, usable once their spine object is loaded.
public class AttachmentSet {
    public boolean active;
    /**
     * active and object are set separately; a set needs both before it can be used.
     */
    public SpineObject object;
}
