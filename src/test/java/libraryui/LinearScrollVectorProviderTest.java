/*
 * Checks that LinearScrollVectorProvider gives a unit vector from the laid-out list toward a
 * target adapter position, on the list's orientation axis. layOut builds a 100 by 100 RecyclerView
 * of fifty 20-pixel items scrolled to position 10 and runs measure and layout by hand. vector
 * starts a smooth scroll with the provider, asks it for the vector, then stops the scroll. Targets
 * before the first shown item give a negative step, targets after it a positive one, and a list
 * that has no children gives null.
 */
package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LinearScrollVectorProvider;
import unnamed.hv1;

@RunWith(RobolectricTestRunner.class)
public class LinearScrollVectorProviderTest {
    /**
     * Fifty plain 20 by 20 views with nothing bound, so the 100-pixel list shows five rows, and
     * the count covers the target 30 used below.
     */
    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = new View(parent.getContext());
            v.setLayoutParams(new RecyclerView.LayoutParams(20, 20));
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 50;
        }
    }

    private hv1 layOut(int orientation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        hv1 manager = new hv1(list, orientation);
        list.setLayoutManager(manager);
        list.setAdapter(new Adapter());
        activity.setContentView(list, new ViewGroup.LayoutParams(100, 100));
        // Requested before the manual measure and layout so that pass starts at position 10; with
        // 20-pixel rows the 100-pixel height shows positions 10 to 14.
        manager.scrollToPositionWithOffset(10, 0);
        // Exact 100-pixel specs and a hand-driven layout make the children exist at once, without
        // waiting for a frame, before vector reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        return manager;
    }

    private PointF vector(hv1 manager, int target) {
        LinearScrollVectorProvider scroller = new LinearScrollVectorProvider(manager);
        scroller.setTargetPosition(target);
        // The provider must be the running smooth scroller before the vector is asked for; the
        // scroll is stopped right after, so each call starts from the layout that layOut made.
        manager.startSmoothScroll(scroller);
        PointF v = scroller.computeScrollVectorForPosition(target);
        manager.b.stopScroll();
        return v;
    }

    @Test
    public void pointsTowardTargetPosition() {
        hv1 vertical = layOut(1);
        // Target 2 lies before position 10 and gives (0, -1); target 30 lies past position 14 and
        // gives (0, 1).
        assertEquals(new PointF(0f, -1f), vector(vertical, 2));
        assertEquals(new PointF(0f, 1f), vector(vertical, 30));
        // the reversed flag flips the direction
        vertical.k |= 0x40000;
        assertEquals(new PointF(0f, 1f), vector(vertical, 2));
        // Orientation 0 moves the step onto the x axis: target 30 past the shown rows gives (1,
        // 0).
        hv1 horizontal = layOut(0);
        assertEquals(new PointF(1f, 0f), vector(horizontal, 30));
    }

    @Test
    public void noChildrenGivesNoVector() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        hv1 manager = new hv1(list, 1);
        list.setLayoutManager(manager);
        // No adapter is set and no layout runs, so the manager has no child to measure the target
        // against and the vector is null.
        assertNull(vector(manager, 3));
    }
}
