package unnamed;

/** A spot of the village arena where its people and animals spend time (home is where they go in). */
public enum ActivitySpot implements TargetRef {
    HOME, TREE, BENCH, ABOVE_ROAD, BACKYARD
}
