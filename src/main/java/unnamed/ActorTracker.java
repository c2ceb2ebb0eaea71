package unnamed;

import java.util.ArrayList;

// Keeps the live actors, dropping each when it is disposed.
public class ActorTracker {
    public final ArrayList<Actor> actors = new ArrayList<>();
    public final EventDispatcher2 disposeListener = new EventDispatcher2(this, 23);

    public void add(Actor actor) {
        actors.add(actor);
        // The one shared listener is added to each actor's dispose signal.
        actor.onDisposed.add(disposeListener);
    }
}
