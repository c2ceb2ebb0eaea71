package unnamed;

/** The app's loggers. */
public final class AppLoggers {
    /**
     * One shared logger instance for the whole app, created when the class loads.
     */
    public static final AppLogger DEFAULT = new AppLogger();
}
