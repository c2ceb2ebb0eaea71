package unnamed;

import java.util.HashSet;

// The ids of the autofill nodes currently visible.
public class VisibilityTracker {
    public final HashSet<Integer> visible = new HashSet<>();

    public void markVisible(int id) {
        // A set, so marking twice is the same as once, and one markHidden clears it.
        visible.add(id);
    }

    public void markHidden(int id) {
        visible.remove(id);
    }
}
