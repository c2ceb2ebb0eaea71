package unnamed;

// Tracks changes of the weather cache that are to be saved.
public final class WeatherStore {
    public int changeCount;

    /**
     * Each change only bumps the count; saving is left to whoever reads it.
     */
    public void markChanged() {
        changeCount++;
    }
}
