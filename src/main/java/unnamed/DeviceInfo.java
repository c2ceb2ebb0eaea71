/*
 * Keeps listeners in registration order, with a second list marking those to drop after their next
 * event. The add, remove and has overloads all funnel into addListener, removeListener and has.
 * Kotlin functions are wrapped in a new FunctionListener on each call, so remove and has only
 * match a function if the fresh wrapper equals the stored one.
 */
package unnamed;

import java.util.ArrayList;

// Event signal: listeners added (optionally once) get every dispatched event in order.
public class DeviceInfo extends ListenerList {
    public final boolean async;
    public final ArrayList<EventListener> listeners = new ArrayList<>();
    public final ArrayList<EventListener> onceListeners = new ArrayList<>();

    public DeviceInfo(boolean async) {
        this.async = async;
    }

    public void addListener(EventListener listener) {
        // A listener already present is not added twice, so it gets each event once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void add(EventListener listener) {
        addListener(listener);
    }

    public void once(EventListener listener) {
        // Calling once on a listener already registered makes it one-shot.
        addListener(listener);
        onceListeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        // It is cleared from both lists, so a later plain add is not treated as one-shot.
        listeners.remove(listener);
        onceListeners.remove(listener);
    }

    public void remove(EventListener listener) {
        removeListener(listener);
    }

    public void removeAll() {
        listeners.clear();
        onceListeners.clear();
    }

    public boolean has(EventListener listener) {
        return listeners.contains(listener);
    }

    // Whether a listener given as a Kotlin function is registered.
    public boolean contains(kotlin.Function<?> listener) {
        return has(new FunctionListener(listener));
    }

    public void dispatch(Object event) {
        // The copy fixes who is called this round; listeners added or removed during an event
        // don't change it.
        for (EventListener l : new ArrayList<>(listeners)) {
            // A one-shot listener is unregistered before its call, so a nested dispatch it
            // triggers won't reach it again.
            if (onceListeners.remove(l)) listeners.remove(l);
            l.onEvent(event);
        }
    }

    public void dispatch() {
        dispatch(null);
    }

    public void emit(Object event) {
        dispatch(event);
    }

    // Listeners given as Kotlin functions (of the event, or of nothing).
    public void add(kotlin.Function<?> listener) {
        addListener(new FunctionListener(listener));
    }

    public void addCallback(EventListener listener) {
        add(listener);
    }

    // Dispatches with no event.
    public void fire() {
        dispatch(null);
    }

    public void addListener(kotlin.Function<?> listener) {
        add(listener);
    }

    public void remove(kotlin.Function<?> listener) {
        removeListener(new FunctionListener(listener));
    }

    public void once(kotlin.Function<?> listener) {
        once(new FunctionListener(listener));
    }

    public boolean has(kotlin.Function<?> listener) {
        return has(new FunctionListener(listener));
    }
}
