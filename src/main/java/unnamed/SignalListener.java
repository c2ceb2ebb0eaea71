package unnamed;

// A listener of a landscape signal.
public interface SignalListener extends EventListener {
}
