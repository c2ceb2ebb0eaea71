package yo.lib.mp.model.landscape;

// Loads a landscape's manifest from disk.
public class LandscapeManifestDiskLoadTask extends LandscapeManifestLoadTask {
    /**
     * Adds nothing to the base task; the id is passed through unchanged.
     */
    public LandscapeManifestDiskLoadTask(String landscapeId) {
        super(landscapeId);
    }
}
