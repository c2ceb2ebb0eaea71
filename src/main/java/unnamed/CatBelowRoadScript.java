package unnamed;

// The cat hunts a butterfly below the road.
public class CatBelowRoadScript extends PlayOnceScript {
    public CatBelowRoadScript() {
        // Plays the hunt clip once.
        super("butterfly/hunt");
    }
}
