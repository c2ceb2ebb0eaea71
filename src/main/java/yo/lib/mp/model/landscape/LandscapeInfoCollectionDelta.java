package yo.lib.mp.model.landscape;

import java.util.LinkedHashMap;

// The changes of several landscape infos, by landscape id, sent as one collection change.
public final class LandscapeInfoCollectionDelta {
    /**
     * Insertion order is kept; putting an id again replaces its delta but keeps its place.
     */
    public final LinkedHashMap<String, LandscapeInfoDelta> deltas = new LinkedHashMap<>();

    public void put(String landscapeId, LandscapeInfoDelta delta) {
        deltas.put(landscapeId, delta);
    }

    public LandscapeInfoDelta get(String landscapeId) {
        return deltas.get(landscapeId);
    }

    @Override
    public String toString() {
        // Example: "LandscapeInfoCollectionDelta[a, b]".
        return "LandscapeInfoCollectionDelta" + deltas.keySet();
    }
}
