package yo.lib.mp.model.landscape;

import unnamed.Task;

// Finds an id for a new landscape; getLandscapeId() holds it once the task finished.
public abstract class AcquireNewLandscapeIdTask extends Task {
    /**
     * Null until the task has run.
     */
    public String landscapeId;

    public String getLandscapeId() {
        return landscapeId;
    }
}
