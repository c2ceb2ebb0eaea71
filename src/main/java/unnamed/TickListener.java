package unnamed;

// Told on each tick of a timer or frame clock.
public interface TickListener {
    /**
     * Called once per tick, with no tick data passed.
     */
    void onTick();
}
