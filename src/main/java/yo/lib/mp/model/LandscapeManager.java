package yo.lib.mp.model;

import unnamed.LocationInfoHolder;
import yo.lib.mp.model.landscape.LandscapeDiskRepository;
import yo.lib.mp.model.landscape.LandscapeFileRepository;
import yo.lib.mp.model.landscape.LandscapeRepo;

// The app's landscapes: the known ones (repo) and the disk storage they are saved to.
public final class LandscapeManager {
    // The landscape shown for the selected location: the village until one is chosen.
    public String selectedLandscapeId = unnamed.LandscapeHost.VILLAGE_ID;

    /**
     * Reads only the location's own id; it does not fall back to the global one.
     */
    public static final class Companion {
        // The landscape id a location has of its own, or null.
        public String findLandscapeId(LocationInfoHolder info) {
            return info.getLandscapeId();
        }
    }

    public static final Companion Companion = new Companion();

    public final LandscapeRepo repo = new LandscapeRepo();
    public LandscapeDiskRepository diskRepo = new LandscapeFileRepository();

    // The landscape shown for a location: the one for all locations (the selected one while none is set) when set
    // everywhere or when the location has none of its own (or "#global"), else the location's own.
    public String resolveLandscapeIdForLocationId(String locationId) {
        // An unknown location has no info, so it gets the global landscape.
        unnamed.SelectedLocation locations = YoModel.INSTANCE.getLocationManager();
        unnamed.LocationInfo info = unnamed.LocationInfoCollection.getInfo(locations.resolveId(locationId));
        String own = info == null ? null : info.landscapeId;
        // Example: with "everywhere" off and own "x", this returns "x"; with own "#global" or
        // null, it returns the global id.
        if (!locations.settings.everywhere && own != null && !"#global".equals(own)) return own;
        return getGlobalLandscapeId();
    }

    // The landscape set for all locations, or the selected one while none is set.
    public String getGlobalLandscapeId() {
        // A landscape id set in the location settings wins over selectedLandscapeId.
        String global = YoModel.INSTANCE.getLocationManager().settings.landscapeId;
        return global != null ? global : selectedLandscapeId;
    }

    // The landscape an id stands for: "#global" is the one set for all locations (the selected one while none is set).
    public String resolveLandscapeId(String landscapeId) {
        // Any other id, null included, comes back unchanged.
        return "#global".equals(landscapeId) ? getGlobalLandscapeId() : landscapeId;
    }

    public LandscapeDiskRepository getDiskRepo() {
        return diskRepo;
    }
}
