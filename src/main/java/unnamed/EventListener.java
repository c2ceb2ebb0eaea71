package unnamed;

// Receives events dispatched by an event signal.
public interface EventListener {
    /**
     * What the event is depends on the signal, so listeners cast it themselves.
     */
    void onEvent(Object event);
}
