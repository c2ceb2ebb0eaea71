package yo.lib.mp.model.landscape;

import unnamed.WorkerJob;

// Loads a landscape's manifest; the result is the manifest.
public class LandscapeManifestLoadTask extends WorkerJob {
    public final String landscapeId;
    /**
     * Null until the load sets it; getResult returns it as it stands.
     */
    public LandscapeManifest result;

    public LandscapeManifestLoadTask(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    public LandscapeManifest getResult() {
        return result;
    }
}
