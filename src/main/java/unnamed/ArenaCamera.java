package unnamed;

import java.util.ArrayList;

// The camera of an arena with its rig of ground points.
public class ArenaCamera {
    // The rig's points, by index.
    public static class Rig {
        public final ArrayList<GaitTrackParams> points = new ArrayList<>();

        /**
         * Grows the list with zero points up to index, so any index of 0 or more is valid;
         * getPoint(3) on an empty rig adds four points.
         */
        public GaitTrackParams getPoint(int index) {
            while (points.size() <= index) points.add(new GaitTrackParams(new Vector2F(0f, 0f)));
            return points.get(index);
        }
    }

    public final Rig rig = new Rig();

    public Rig getRig() {
        return rig;
    }
}
