/*
 * Registers locations in LocationInfoCollection, sets the resolved id on a new LazyConfig, and
 * reads the id of its dialog's location. A district whose parentId names a city yields the city.
 * With no resolved id, the location manager's homeId is used. An id with no registered location
 * throws IllegalStateException.
 */
package scene.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LazyConfig;
import unnamed.LocationInfo;
import unnamed.LocationInfoCollection;
import yo.lib.mp.model.YoModel;

// LazyConfig's dialog location (ActionTask kind 20): its own id or the selected one, resolved to the parent location.
@RunWith(RobolectricTestRunner.class)
public class LazyConfigLocationTest {
    @Test
    public void locationResolvesToItsParent() {
        LocationInfoCollection.put("city-1", "City");
        LocationInfo district = LocationInfoCollection.put("district-1", "District");
        // The parent link is set after registering, and the dialog resolves through it to city-1.
        district.parentId = "city-1";
        LazyConfig config = new LazyConfig();
        config.resolvedLocationId = "district-1";
        assertEquals("city-1", config.getDialog().getId());
    }

    @Test
    public void withoutIdTheSelectedHomeIsUsed() {
        LocationInfoCollection.put("home-1", "Home");
        YoModel.INSTANCE.getLocationManager().homeId = "home-1";
        // This LazyConfig has no resolved id, so its dialog falls back to the home id set above.
        assertEquals("home-1", new LazyConfig().getDialog().getId());
    }

    @Test
    public void unknownLocationFails() {
        LazyConfig config = new LazyConfig();
        config.resolvedLocationId = "nowhere";
        // nowhere was never registered, so getDialog throws rather than giving a location.
        assertThrows(IllegalStateException.class, config::getDialog);
    }
}
