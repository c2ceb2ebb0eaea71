package unnamed;

// The logger of location events.
public class LocationLogger {
}
