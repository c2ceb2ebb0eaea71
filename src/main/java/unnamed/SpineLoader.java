package unnamed;

import rs.lib.mp.spine.SpineObject;

// Loads the data of one spine object.
public class SpineLoader extends WorkerJob {
    /**
     * Null until set; the job holds one spine object at a time.
     */
    public SpineObject spineObject;
}
