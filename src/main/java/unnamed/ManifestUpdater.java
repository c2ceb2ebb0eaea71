package unnamed;

import yo.lib.mp.model.landscape.LandscapeManifest;

// Records in the manifest that the photo has an erased sky, kept in its "mask.png" file.
public final class ManifestUpdater implements Runnable {
    public final LandscapeManifest manifest;
    public final int kind;

    public ManifestUpdater(LandscapeManifest manifest, int kind) {
        this.manifest = manifest;
        this.kind = kind;
    }

    @Override
    public void run() {
        manifest.set("mask", FollowUpTask.MASK_FILE);
    }
}
