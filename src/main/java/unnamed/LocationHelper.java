/*
 * Packs a location and a landscape choice into a Bundle of arguments for the landscape screen.
 */
package unnamed;

import android.os.Bundle;

// Arguments of the landscape screen opened for a location.
public final class LocationHelper {
    public static Bundle buildArguments(String locationId, Boolean isGeoLocation, CategoryItem item, int requestCode) {
        Bundle b = new Bundle();
        b.putString("locationId", locationId);
        // A null isGeoLocation is stored as false.
        b.putBoolean("isGeoLocation", Boolean.TRUE.equals(isGeoLocation));
        // item must not be null, because its id is read here.
        b.putString("landscapeId", item.id);
        b.putInt("requestCode", requestCode);
        return b;
    }
}
