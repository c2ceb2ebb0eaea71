package unnamed;

import java.util.Map;

// Given a child node: brings its tracked lines up to date and adds each to the tracker, moved into the
// tracker owner's space (kind 0).
public class ChildLinesCollector implements Callback1 {
    public final ChildValueTracker tracker;
    public final int kind;

    public ChildLinesCollector(ChildValueTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TrackedNode child = (TrackedNode) value;
        ChildValueTracker childTracker = child.getTracker();
        // Refreshes a stale child first, so no outdated line is added.
        if (childTracker.dirty) childTracker.refresh();
        for (Object o : childTracker.values.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            // Each value comes with the child's inner layer, to move it into the owner's space.
            tracker.accumulate((LineKey) e.getKey(), ((Number) e.getValue()).intValue(), child.getInnerLayer());
        }
        return UnitValue.INSTANCE;
    }
}
