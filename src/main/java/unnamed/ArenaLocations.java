package unnamed;

import java.util.Arrays;
import java.util.List;

// Where visitors of the village arena come in and appear: on the road or just below it.
public final class ArenaLocations {
    /**
     * Fixed-size lists from Arrays.asList: set works, but add and remove throw.
     */
    public static final List<BoneFrame> entryPoints = Arrays.asList(LocationType.ROAD, LocationType.BELOW_ROAD);
    public static final List<BoneFrame> spawnPoints = Arrays.asList(LocationType.ROAD, LocationType.BELOW_ROAD);
}
