package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// When a joint play ends, its partners stop waiting for each other: the ready list is emptied.
public final class FinishHandler implements EventListener {
    public final ArenaActor[] actors;
    public final ArenaReadinessGroup group;
    public final ArrayList loaded;
    public final DoneCallback onReady;

    public FinishHandler(ArenaActor[] actors, ArenaReadinessGroup group, ArrayList loaded, DoneCallback onReady) {
        this.actors = actors;
        this.group = group;
        this.loaded = loaded;
        this.onReady = onReady;
    }

    @Override
    public void onEvent(Object event) {
        // Emptied first, so no partner still counts as ready. The event itself is not read.
        loaded.clear();
        for (ArenaActor actor : actors) {
            // Actors without a partner handler are skipped.
            PartnerHandler handler = (PartnerHandler) group.partners.get(actor);
            // Removes every listener from the partner's state signal.
            if (handler != null) handler.stateSignal.removeAll();
        }
    }
}
