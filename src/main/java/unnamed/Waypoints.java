/*
 * Looks up scene points by number; an unknown number throws instead of returning null.
 */
package unnamed;

import java.util.HashMap;

// A scene's points by number.
public class Waypoints {
    public final HashMap<Integer, Waypoint> points = new HashMap<>();

    public Waypoint getPoint(int id) {
        Waypoint p = points.get(id);
        if (p == null) throw new IllegalArgumentException("no waypoint " + id);
        return p;
    }
}
