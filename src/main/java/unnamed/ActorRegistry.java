package unnamed;

import java.util.LinkedHashMap;

/** The actors of the arena waiting for someone, by the name of the one they wait for. */
public class ActorRegistry {
    public final LinkedHashMap<String, ThreadHost> waiting = new LinkedHashMap<>();

    public void register(String awaited, ThreadHost actor) {
        // Only one actor is kept per awaited name. Registering again replaces it but keeps its
        // place in the order.
        waiting.put(awaited, actor);
    }

    public void unregister(String awaited) {
        waiting.remove(awaited);
    }

    public ThreadHost findActor(String awaited) {
        return waiting.get(awaited);
    }

    // The first waiting actor that runs a script, or null.
    public ThreadHost findActiveActor() {
        // Actors are checked in registration order, so the earliest running one wins.
        for (ThreadHost actor : waiting.values()) if (actor.script != null && actor.script.running) return actor;
        return null;
    }
}
