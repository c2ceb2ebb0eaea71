/*
 * setRect stores a rect and marks its id dirty. scheduleUpdate posts at most one dispatch to the
 * main looper until that dispatch runs. dispatch hands each dirty id's rect to every request
 * chained under that id.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.util.BitSet;

// Keeps the nodes' rects and, on the next main-loop turn after a change, gives each dirty id's rect to
// its requests.
public class RectTracker {
    public final RectListeners listeners = new RectListeners();
    public final IntKeyMap rects = new IntKeyMap();
    public final BitSet dirtyIds = new BitSet();
    public boolean dirty;
    private boolean scheduled;

    public void setRect(int id, Rect rect) {
        rects.put(id, rect);
        dirtyIds.set(id, true);
        dirty = true;
        scheduleUpdate();
    }

    public void scheduleUpdate() {
        // Many setRect calls made before the post runs fold into one dispatch.
        if (scheduled) return;
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(this::dispatch);
    }

    public void dispatch() {
        scheduled = false;
        if (!dirty) return;
        dirty = false;
        for (int id = dirtyIds.nextSetBit(0); id >= 0; id = dirtyIds.nextSetBit(id + 1)) {
            Object rect = rects.get(id);
            // Dirty ids that have no stored rect are skipped.
            if (rect == null) continue;
            for (RectRequest r = (RectRequest) listeners.requests.get(id); r != null; r = r.next) r.callback.invoke(rect);
        }
        dirtyIds.clear();
    }
}
