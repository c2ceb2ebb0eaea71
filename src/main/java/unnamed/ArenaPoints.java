package unnamed;

import java.util.HashMap;

/** The numbered points of an arena (places actors walk to), each at a position on the ground (x, z). */
public class ArenaPoints {
    public final HashMap<Integer, ArenaPoint> points = new HashMap<>();

    public void set(int index, float x, float z) {
        // Setting an index again replaces its point.
        points.put(index, new ArenaPoint(index, new Vector2F(x, z)));
    }

    // A point not laid out yet stands at the origin.
    public ArenaPoint get(int index) {
        ArenaPoint p = points.get(index);
        // The fallback is new each time and is not stored, so a later set still takes effect.
        return p != null ? p : new ArenaPoint(index, new Vector2F(0.0f, 0.0f));
    }

    public ArenaPoint getPoint(int index) {
        // Same as get.
        return get(index);
    }

    public ArenaPoint getItem(int index) {
        return get(index);
    }
}
