package unnamed;

// Adds up frame time until it is taken.
public class FrameTicker {
    /**
     * A plain field with no locking, so add to it and take it on one thread.
     */
    public float accumulatedTime;
}
