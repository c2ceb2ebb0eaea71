package unnamed;

import java.util.LinkedHashMap;

/** The levels of an arena by their place. */
public class ArenaLevels {
    public final LinkedHashMap<BoneFrame, ArenaLevel> levels = new LinkedHashMap<>();

    public void add(BoneFrame frame, float z) {
        // A place added again keeps its first position in the order but takes the new level.
        levels.put(frame, new ArenaLevel(frame, z));
    }

    public ArenaLevel find(BoneFrame frame) {
        // Null when the place has no level.
        return levels.get(frame);
    }
}
