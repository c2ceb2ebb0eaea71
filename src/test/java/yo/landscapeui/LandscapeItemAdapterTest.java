/*
 * Tests the landscape list adapter and CategoryItemHandler against plain fragment objects that are
 * never attached to an activity. The first test binds three rows, then checks their titles, their
 * focus and which thumbnails are requested. The second sends clicks to a picker and to a category
 * screen. In the picker a click selects the item and flags it when it is locked. In the category
 * screen a click navigates, unless the item is locked or a selection is under way.
 */
package yo.landscapeui;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ArgsMap;
import unnamed.CategoryFragment;
import unnamed.CategoryItemHandler;
import unnamed.CategoryItemsViewModel;
import unnamed.ItemBinding;
import unnamed.ItemHolder;
import unnamed.ItemSettings;
import unnamed.LandscapeFragment;
import unnamed.LandscapeItem;
import unnamed.LandscapeItemAdapter;
import unnamed.LocationRequest;
import unnamed.OrganizerView;
import unnamed.SelectionState;
import unnamed.ThumbnailLoader;
import yo.app.R;
import yo.host.ui.landscape.LandscapeOrganizerFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LandscapeItemAdapterTest {
    /**
     * The title is "T " followed by the id, so each row's expected title is known.
     */
    private static LandscapeItem item(String id, String thumb, boolean locked) {
        LandscapeItem i = new LandscapeItem(id);
        i.title = "T " + id;
        i.thumbnailUrl = thumb;
        i.isLocked = locked;
        return i;
    }

    @Test
    public void bindsRowsAndLoadsThumbnailsOnlyWhenShown() {
        LandscapeOrganizerFragment organizer = new LandscapeOrganizerFragment();
        LandscapeItemAdapter adapter = new LandscapeItemAdapter(new CategoryItemHandler(organizer, 2));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ItemSettings shown = new ItemSettings();
        ItemSettings hidden = new ItemSettings();
        hidden.showThumbnails = false;
        // Row a has a thumbnail URL and shows thumbnails, row b has an empty URL, and row c has a
        // URL but settings that hide thumbnails, so only a's thumbnail should be requested.
        ItemBinding[] rows = {new ItemBinding(item("a", "file:///x/a.png", false), 0, shown),
                new ItemBinding(item("b", "", false), 1, shown), new ItemBinding(item("c", "file:///x/c.png", false), 2, hidden)};
        for (ItemBinding b : rows) {
            ItemHolder h = adapter.onCreateViewHolder(parent);
            adapter.onBindViewHolder(h, b);
            assertEquals(b.landscape.title, ((TextView) h.itemView.findViewById(R.id.landscape_title)).getText().toString());
            // Every bound row is focusable in touch mode.
            assertTrue(h.itemView.isFocusableInTouchMode());
        }
        // The adapter reaches the loader through the organizer given to its handler.
        ThumbnailLoader loader = organizer.thumbnailLoader;
        assertEquals(1, loader.requested.size());
        assertEquals("file:///x/a.png", loader.requested.get(0));
    }

    @Test
    public void rowClicksSelectOrNavigateAndReportLockedItems() {
        LandscapeFragment picker = new LandscapeFragment();
        // The picker's view model and loader are set by hand because the fragment is never
        // attached.
        picker.viewModel = new OrganizerView();
        picker.thumbnailLoader = new ThumbnailLoader();
        LandscapeItemAdapter adapter = new LandscapeItemAdapter(new CategoryItemHandler(picker, 1));
        ItemHolder h = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        LandscapeItem locked = item("l", null, true);
        adapter.onBindViewHolder(h, new ItemBinding(locked, 4, new ItemSettings()));
        h.itemView.performClick();
        assertSame(locked, picker.viewModel.selectedItem);
        // A click on a locked item still selects it, and also publishes it as the locked item
        // selected.
        assertSame(locked, picker.viewModel.lockedItemSelected.value);

        // A category screen navigates to the landscape for its location; locked items do nothing.
        CategoryFragment category = new CategoryFragment();
        category.viewModel = new CategoryItemsViewModel();
        category.viewModel.args = new ArgsMap();
        // The location id comes from the screen's arguments and is carried into the navigation
        // request.
        category.viewModel.args.values.put("locationId", "loc1");
        CategoryItemHandler handler = new CategoryItemHandler(category, 0);
        handler.onItemClick(2, item("free", null, false));
        // The locked item adds no request.
        handler.onItemClick(3, locked);
        assertEquals(1, category.viewModel.navigation.requests.size());
        // The request's data is a Bundle holding both the location id and the landscape id.
        Bundle args = (Bundle) ((LocationRequest) category.viewModel.navigation.requests.get(0)).data;
        assertEquals("loc1", args.getString("locationId"));
        assertEquals("free", args.getString("landscapeId"));

        // While selecting, a click toggles the item instead.
        category.viewModel.selection.toggle(0, item("first", null, false));
        handler.onItemClick(5, item("second", null, false));
        assertEquals(2, category.viewModel.selection.selected.size());
        assertTrue(((SelectionState) category.viewModel.selection.state.value).isActive);
        // Still one request: the click added "second" to the selection instead of navigating.
        assertEquals(1, category.viewModel.navigation.requests.size());
    }
}
