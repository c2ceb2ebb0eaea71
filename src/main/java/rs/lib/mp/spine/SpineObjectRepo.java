/*
 * Records each skeleton build task of one spine manager, in the order added. dispose frees the
 * native skeletons whose handles are still valid and then empties the list.
 */
package rs.lib.mp.spine;

import java.util.ArrayList;

import rs.lib.android.RsAndroidNativeSpine;

// The skeleton instances built in a spine manager; dispose() frees those still alive.
public final class SpineObjectRepo {
    public final RsSpineManager manager;
    public final ArrayList<BuildSkeletonInstanceTask> instances = new ArrayList<>();

    public SpineObjectRepo(RsSpineManager manager) {
        this.manager = manager;
    }

    public void add(BuildSkeletonInstanceTask task) {
        instances.add(task);
    }

    public void dispose() {
        for (BuildSkeletonInstanceTask t : instances) {
            if (t.getSkeletonHandle() >= 0) {
                // Freed under the hash of the manager's current renderer.
                RsAndroidNativeSpine.INSTANCE.freeSkeleton(manager.getRenderer().hashCode(), t.getSkeletonHandle(), true);
                // A handle of -1 marks the skeleton as freed, so a later check for handle >= 0
                // skips it.
                t.setSkeletonHandle(-1);
            }
        }
        instances.clear();
    }
}
