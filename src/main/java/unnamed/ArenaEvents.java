package unnamed;

import java.util.ArrayList;

/** Hands the arena's named events (a tractor warning, an actor leaving) to the handlers listening. */
public class ArenaEvents {
    public final ArrayList<ActionHandler> handlers = new ArrayList<>();
    // Handlers that only want events of one name.
    public final ArrayList<AnimationPair> namedHandlers = new ArrayList<>();

    public void addHandler(ActionHandler handler) {
        handlers.add(handler);
    }

    public void addHandler(String name, ActionHandler handler) {
        namedHandlers.add(new AnimationPair(name, handler));
    }

    public void removeHandler(ActionHandler handler) {
        handlers.remove(handler);
        // Also drops the handler's registrations for single event names, compared by identity.
        namedHandlers.removeIf(p -> p.second == handler);
    }

    public void dispatch(Event event, int flags) {
        dispatch(event);
    }

    public void dispatch(Event event) {
        // Both loops run over copies, so a handler may add or remove handlers during a dispatch.
        // Handlers for all events run before handlers for one name.
        for (ActionHandler h : new ArrayList<>(handlers)) h.handle(event);
        for (AnimationPair p : new ArrayList<>(namedHandlers)) {
            if (p.first.equals(event.name)) ((ActionHandler) p.second).handle(event);
        }
    }
}
