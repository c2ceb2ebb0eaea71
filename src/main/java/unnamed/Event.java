package unnamed;

// An event from an animation or a scene, known by its name.
public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
