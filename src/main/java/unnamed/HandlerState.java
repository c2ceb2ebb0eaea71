package unnamed;

// Thread state of a HandlerDispatcher: the dispatcher whose handler thread it is.
public final class HandlerState {
    /**
     * Fixed at construction; ties this thread state to one dispatcher.
     */
    public final HandlerDispatcher dispatcher;

    public HandlerState(HandlerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
