package rs.lib.mp.spine;

import unnamed.WorkerJob;

// Loads a spine object.
public class SpineObjectLoadTask extends WorkerJob {
    // A loader child has finished: its spine object becomes this task's.
    public static Object onChildFinish(SpineObjectLoadTask task, unnamed.SpineLoader loader, unnamed.ToggleOwner event) {
        // The last loader to finish decides the object. Unit is returned so this can serve as a
        // Kotlin callback.
        task.spineObject = loader.spineObject;
        return kotlin.Unit.INSTANCE;
    }

    public SpineObject spineObject;

    public SpineObject getSpineObject() {
        return spineObject;
    }
}
