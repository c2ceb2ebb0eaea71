package unnamed;

// The steps of the stork baby scene, in order.
public enum StorkBabyState {
    INIT, START, FOOD_IDLE, FEED, IDLE, FINISH
}
