/*
 * Tests GeoLandscapeBinding, which turns a menu choice into location settings and reads it back.
 * The choices are this location, everywhere, and everywhere but the locations that have their own
 * landscape. Disk.root points at a temporary folder, so the saved locations.json can be read and
 * checked. A second test checks that an empty LandscapeActions defaults to the main category with
 * no categories.
 */
package yo.landscapeui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SelectedLocation;
import yo.lib.mp.model.Disk;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.GeoLandscapeBinding;
import yo.lib.mp.model.landscape.LandscapeActions;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeoLandscapeBindingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesMenuChoiceAndReadsItBack() throws Exception {
        // Disk.root is static; pointing it here lets the test read locations.json from a known
        // folder.
        Disk.root = tmp.getRoot().getAbsolutePath();
        GeoLandscapeBinding b = GeoLandscapeBinding.INSTANCE;
        SelectedLocation sl = YoModel.INSTANCE.getLocationManager();
        // An array so that the listener lambda can increment it.
        final int[] changes = {0};
        sl.onChange.addListener(e -> changes[0]++);

        b.write("geo1", "file:///l/one", GeoLandscapeBinding.ID_LOCATION);
        assertEquals("file:///l/one", sl.getLocationInfo("geo1").landscapeId);
        assertEquals(GeoLandscapeBinding.ID_LOCATION, b.read("geo1"));

        b.write("geo1", "file:///l/two", GeoLandscapeBinding.ID_EVERYWHERE);
        // Everywhere stores the marker #global on the location and puts the landscape itself in
        // the global settings.
        assertEquals("#global", sl.getLocationInfo("geo1").landscapeId);
        assertEquals("file:///l/two", sl.settings.landscapeId);
        assertEquals(GeoLandscapeBinding.ID_EVERYWHERE, b.read("geo1"));
        // The everywhere flag wins over a landscape of the location's own.
        b.write("geo2", "file:///l/three", GeoLandscapeBinding.ID_LOCATION);
        sl.settings.everywhere = true;
        // geo2 has its own landscape, yet the global flag makes it read as everywhere.
        assertEquals(GeoLandscapeBinding.ID_EVERYWHERE, b.read("geo2"));

        b.write("geo1", "file:///l/four", GeoLandscapeBinding.ID_EVERYWHERE_BUT_ASSIGNED);
        // Everywhere-but-assigned clears the global flag, so geo2's own landscape reads as a
        // location choice again.
        assertFalse(sl.settings.everywhere);
        assertEquals(GeoLandscapeBinding.ID_EVERYWHERE_BUT_ASSIGNED, b.read("geo1"));
        assertEquals(GeoLandscapeBinding.ID_LOCATION, b.read("geo2"));
        // One change event for each of the four writes; the direct assignment of the flag raises
        // none.
        assertEquals(4, changes[0]);

        org.json.JSONObject saved = new org.json.JSONObject(new String(Files.readAllBytes(new File(tmp.getRoot(), "locations.json").toPath())));
        // The file holds the last global landscape and geo1's #global marker.
        assertEquals("file:///l/four", saved.getString("landscapeId"));
        assertEquals("#global", saved.getJSONObject("locations").getString("geo1"));
        // The location manager is a shared singleton, so the listener is removed to keep it out of
        // other tests.
        sl.onChange.listeners.clear();
    }

    @Test
    public void actionsStartWithMainCategory() {
        LandscapeActions actions = new LandscapeActions();
        assertEquals("main", actions.getDefaultCategoryId());
        assertEquals(0, actions.getCategories().length);
    }
}
