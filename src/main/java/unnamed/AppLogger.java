package unnamed;

/** The app's logger of reported problems. */
public class AppLogger {
}
