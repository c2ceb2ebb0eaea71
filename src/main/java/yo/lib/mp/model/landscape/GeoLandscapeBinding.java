/*
 * Translates a location's landscape choice between the stored model and one of three geo menu item
 * ids. read works out the id from two facts: whether the location's info names a landscape other
 * than "#global", and whether the location settings have the everywhere flag set. write does the
 * reverse. It updates the info's landscape id and the settings, then applies the info, saves the
 * location manager and notifies its listeners. Both methods assert they run on the main thread.
 */
package yo.lib.mp.model.landscape;

import org.jetbrains.annotations.NotNull;

import unnamed.Dispatcher;
import unnamed.LocationInfoFactory;
import unnamed.LocationInfoHolder;
import unnamed.LocationSettings;
import unnamed.SelectedLocation;
import unnamed.ThreadController;

import yo.lib.mp.model.LandscapeManager;
import yo.lib.mp.model.YoModel;

public final class GeoLandscapeBinding {
    private GeoLandscapeBinding() {
    }

    /**
     * The everywhere flag wins over any assignment, so a location with its own landscape still
     * reads as ID_EVERYWHERE while the flag is set. A null id or "#global" counts as unassigned
     * and gives ID_EVERYWHERE_BUT_ASSIGNED. Otherwise the result is ID_LOCATION.
     */
    public final String read(@NotNull String locationId) {
        ((ThreadController) Dispatcher.scheduler()).assertMainThread();
        SelectedLocation sl = YoModel.INSTANCE.getLocationManager();
        LocationInfoHolder info = LocationInfoFactory.createHolder(sl.getLocationInfo(locationId));
        LandscapeManager.Companion lm = LandscapeManager.Companion;
        String landscapeId = lm.findLandscapeId(info);
        boolean assigned = landscapeId != null && !landscapeId.equals("#global");
        boolean everywhere = sl.settings.everywhere;
        if (everywhere) {
            return ID_EVERYWHERE;
        }
        if (!assigned) {
            return ID_EVERYWHERE_BUT_ASSIGNED;
        }
        return ID_LOCATION;
    }

    /**
     * In both everywhere modes the location info is pointed at "#global" and landscapeId goes into
     * the settings; the two modes differ only in the everywhere flag. Any other geoMenuItemId,
     * including null, gives the landscape to this location only, clears the flag and leaves the
     * settings' landscape id unchanged.
     */
    public final void write(@NotNull String locationId, @NotNull String landscapeId, String geoMenuItemId) {
        ThreadController threadController = (ThreadController) Dispatcher.scheduler();
        threadController.assertMainThread();
        SelectedLocation sl = YoModel.INSTANCE.getLocationManager();
        LocationInfoHolder info = LocationInfoFactory.createHolder(sl.getLocationInfo(locationId));
        LocationSettings st = sl.settings;
        if (ID_EVERYWHERE_BUT_ASSIGNED.equals(geoMenuItemId)) {
            info.setLandscapeId("#global");
            st.setLandscapeId(landscapeId);
            st.setEverywhere(false);
        } else if (ID_EVERYWHERE.equals(geoMenuItemId)) {
            info.setLandscapeId("#global");
            st.setLandscapeId(landscapeId);
            st.setEverywhere(true);
        } else {
            info.setLandscapeId(landscapeId);
            st.setEverywhere(false);
        }
        // The info changes are applied before the location manager is saved and its listeners
        // notified.
        info.apply();
        sl.save();
        sl.notifyChanged();
    }
    
    
    
    
    public static final String ID_EVERYWHERE = "everywhere";
    public static final String ID_LOCATION = "location";

    public static final String ID_EVERYWHERE_BUT_ASSIGNED = "everywhereButAssigned";
    

    public static final GeoLandscapeBinding INSTANCE = new GeoLandscapeBinding();
}
