package unnamed;

import java.util.ArrayList;

// The listeners of a show timer: told when it runs out.
public class TimerHandler {
    public final ArrayList<EventListener> listeners = new ArrayList<>();

    public void listen(EventListener listener) {
        listeners.add(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public void fire() {
        // A copy is iterated, so listeners may call listen or clear during fire; the change
        // applies from the next fire.
        for (EventListener l : new ArrayList<>(listeners)) l.onEvent(this);
    }
}
