package unnamed;

import rs.lib.mp.spine.SpineObject;

// A landscape part showing one spine object.
public class SpinePart {
    /**
     * Null until assigned; each part holds at most one spine object.
     */
    public SpineObject spineObject;
}
