package unnamed;

// An event for a mushroom's scope, by name.
public class MushroomEvent {
    public final String name;

    public MushroomEvent(String name) {
        // The name alone identifies the event to its scope.
        this.name = name;
    }
}
