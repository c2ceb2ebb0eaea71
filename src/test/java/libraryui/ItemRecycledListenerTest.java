/*
 * Tests how a VerticalGridView handles recycled rows. grid sets up an activity with a 100 by 100
 * grid that uses the adapter from LinearScrollVectorProviderTest, the given viewState mode, a
 * StateCache of size 100, and a listener that counts recycled holders. It then measures and lays
 * the grid out. Removing the adapter recycles every laid-out row and must reach the counting
 * listener. With mode 2 the rows' state ends up in the cache under position strings such as "0"
 * and "4". With mode 1 an existing entry is removed instead.
 */
package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StateCache;
import yo.tv.api25copy.widget.VerticalGridView;

@RunWith(RobolectricTestRunner.class)
public class ItemRecycledListenerTest {
    private VerticalGridView grid(int mode, int[] recycled) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerticalGridView grid = new VerticalGridView(activity);
        grid.setAdapter(new LinearScrollVectorProviderTest.Adapter());
        grid.layout.viewState.mode = mode;
        grid.layout.viewState.cache = new StateCache(100);
        // An array cell is used so the lambda can change the count the test reads.
        grid.listener = holder -> recycled[0]++;
        activity.setContentView(grid, new ViewGroup.LayoutParams(100, 100));
        // Measuring and laying out by hand makes the rows exist before the adapter is removed.
        grid.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 100, 100);
        return grid;
    }

    @Test
    public void recycledRowsSaveTheirStateAndReachTheOuterListener() {
        int[] recycled = {0};
        VerticalGridView grid = grid(2, recycled);
        grid.setAdapter(null);
        // Five laid-out rows are expected to be recycled and reported once each.
        assertEquals(5, recycled[0]);
        assertNotNull(grid.layout.viewState.cache.get("0"));
        assertNotNull(grid.layout.viewState.cache.get("4"));
    }

    @Test
    public void dropModeForgetsSavedState() {
        int[] recycled = {0};
        VerticalGridView grid = grid(1, recycled);
        // An entry is seeded for "1" so the test can see that mode 1 clears it.
        grid.layout.viewState.cache.put("1", new android.util.SparseArray<>());
        grid.setAdapter(null);
        assertNull(grid.layout.viewState.cache.get("1"));
        assertEquals(5, recycled[0]);
    }
}
