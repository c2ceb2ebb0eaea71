package unnamed;

// The factory of the main dispatcher on Android: the one over the main looper.
public final class LooperDispatcherFactory {
}
