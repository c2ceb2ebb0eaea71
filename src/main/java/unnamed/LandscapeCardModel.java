package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

// The model of one landscape card: its id and the info once known.
public class LandscapeCardModel {
    public final String landscapeId;
    /**
     * Null until the info is known; the id is fixed at construction.
     */
    public LandscapeInfo info;

    public LandscapeCardModel(String landscapeId) {
        this.landscapeId = landscapeId;
    }
}
