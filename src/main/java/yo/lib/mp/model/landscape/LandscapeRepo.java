package yo.lib.mp.model.landscape;

import unnamed.DeviceInfo;

// The landscapes the app knows; removing one drops it from the info collection and tells onRemove listeners its id.
public final class LandscapeRepo {
    public final DeviceInfo onRemove = new DeviceInfo(false);

    public void removeLandscape(String landscapeId) {
        if (LandscapeInfoCollection.getOrNull(landscapeId) != null) {
            LandscapeInfoCollection.remove(landscapeId);
        }
        // Listeners are told even when the id was not in the collection.
        onRemove.dispatch(landscapeId);
    }
}
