package unnamed;

// One forecast day: its daylight (sunrise to sunset, UTC millis; 0 when there is none).
public class ForecastDay {
    /**
     * Both ends start at 0, the no-daylight value, until set.
     */
    public TimeRange times = new TimeRange(0L, 0L);

    public TimeRange getTimes() {
        return times;
    }
}
