package unnamed;

// Keeps the weather of a request up to date: applies the best record, or waits until it is due.
public class WeatherUpdater {
    public final WeatherRequestInfo request;
    public final RsTimer timer = new RsTimer(1000, 1);
    public boolean isRunning = true;
    public CacheRecord appliedRecord;

    public WeatherUpdater(WeatherRequestInfo request) {
        this.request = request;
    }

    public void log(String message) {
        rs.core.MpLoggerKt.p(message);
    }

    /**
     * The timer stops too, so no tick follows a finish.
     */
    public void finish() {
        isRunning = false;
        timer.stop();
    }

    public RsTimer getTimer() {
        return timer;
    }

    /**
     * This only remembers the record, replacing any earlier one.
     */
    public void applyRecord(CacheRecord record) {
        appliedRecord = record;
    }
}
