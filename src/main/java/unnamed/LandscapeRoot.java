package unnamed;

// The root of a landscape's part tree: its hub's event signal tells the parts of each tick (the elapsed ms).
public class LandscapeRoot {
    public static class Events {
        public final Signal hub = new Signal();
    }

    public static class Hub {
        public final Events events = new Events();
    }

    /**
     * Parts reach the tick signal as hub.events.hub.
     */
    public final Hub hub = new Hub();
}
