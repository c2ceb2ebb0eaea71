package unnamed;

// The weather notification controllers, set up by AppServices.init.
public final class Notifications {
    public static final Notifications INSTANCE = new Notifications();
    /**
     * Null until AppServices.init sets them.
     */
    public static RainNotificationController rain;
    /**
     * Read these only after AppServices.init has run.
     */
    public static TemperatureLeapNotificationController temperatureLeap;
}
