package unnamed;

// The lane of the village an actor walks on.
public enum Track {
    /**
     * NONE is for an actor on no lane.
     */
    NONE, ROAD, BACKYARD, BELOW_ROAD, ABOVE_ROAD, TREE
}
