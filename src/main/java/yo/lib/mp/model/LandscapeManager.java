package yo.lib.mp.model;

import unnamed.LocationInfoHolder;
import yo.lib.mp.model.landscape.LandscapeDiskRepository;
import yo.lib.mp.model.landscape.LandscapeFileRepository;
import yo.lib.mp.model.landscape.LandscapeRepo;

// The app's landscapes: the known ones (repo) and the disk storage they are saved to.
public final class LandscapeManager {
    public static final class Companion {
        // The landscape id a location has of its own, or null.
        public String findLandscapeId(LocationInfoHolder info) {
            return info.getLandscapeId();
        }
    }

    public static final Companion Companion = new Companion();

    public final LandscapeRepo repo = new LandscapeRepo();
    public LandscapeDiskRepository diskRepo = new LandscapeFileRepository();

    public LandscapeDiskRepository getDiskRepo() {
        return diskRepo;
    }
}
