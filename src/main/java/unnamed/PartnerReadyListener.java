package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Waits for a partner of a joint play to become ready and counts it in (see ArenaReadinessGroup.loadWhenReady).
public final class PartnerReadyListener implements EventListener {
    public final ArenaActor[] actors;
    public final ArrayList loaded;
    public final DoneCallback onAllLoaded;

    public PartnerReadyListener(ArenaActor[] actors, ArrayList loaded, DoneCallback onAllLoaded) {
        this.actors = actors;
        this.loaded = loaded;
        this.onAllLoaded = onAllLoaded;
    }

    @Override
    public void onEvent(Object event) {
        // Each event is the PartnerHandler whose state changed; the loaded list is shared by all
        // listeners.
        ArenaReadinessGroup.loadWhenReady(actors, loaded, onAllLoaded, (PartnerHandler) event);
    }
}
