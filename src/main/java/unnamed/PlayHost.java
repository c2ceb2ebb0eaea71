package unnamed;

// Grandma rides the bike once along the road.
public class PlayHost extends PlayOnceScript {
    public PlayHost() {
        super("bike/ride");
    }
}
