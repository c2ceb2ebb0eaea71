package unnamed;

// A flower pot's one-shot animation; its completion is handed to the arena's thread (ThreadTask 11), which ends it.
public class FlowerPot extends OneShotActor {
    public FlowerPot(String animation) {
        // Every flower pot uses the same listener type; only the animation name varies.
        super(animation, 22);
    }

    // The default listener branch reads its entry as the arena.
    @Override
    public Object listenerEntry() {
        return arena;
    }
}
