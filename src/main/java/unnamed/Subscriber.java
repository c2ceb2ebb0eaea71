package unnamed;

import java.util.ArrayList;

// Holds the events it is subscribed to; a cancelled subscription drops its event.
public class Subscriber {
    public final ArrayList<Event> events = new ArrayList<>();

    /**
     * Removes only the first equal entry; an absent event is ignored.
     */
    public void remove(Event event) {
        events.remove(event);
    }
}
