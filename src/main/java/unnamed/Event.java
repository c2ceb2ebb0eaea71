package unnamed;

// An event from an animation or a scene, known by its name.
public class Event {
    public final String name;
    // The actor the event is about, if any.
    public Actor source;

    // An event with a payload; the kind and flags tell listeners how to treat it.
    public Object data;
    public int kind;
    public int flags;

    public Event(String name, Object data, int kind, int flags) {
        // The name is final, so it is set only through the one-argument constructor.
        this(name);
        this.data = data;
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Without a payload, data stays null and kind and flags stay zero.
     */
    public Event(String name) {
        this.name = name;
    }
}
