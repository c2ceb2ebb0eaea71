package unnamed;

// The script host of the village dog (its events reach the arena's event dispatcher).
public class DogActor extends BaseActor {
    public DogActor(String name) {
        // Passes the name on; this class adds no behaviour.
        super(name);
    }
}
