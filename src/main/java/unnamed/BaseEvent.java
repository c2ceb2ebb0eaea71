package unnamed;

// An event of the app's signals.
public class BaseEvent {
}
