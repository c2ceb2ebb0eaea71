package unnamed;

// An event of the arena's script queue (such as "rain"), with its payload and priority; cancelled once it no longer applies.
public class QueueEvent {
    public final String name;
    public final Object payload;
    /**
     * Priority orders events in the queue.
     */
    public final int priority;
    public final int kind;
    /**
     * Starts false; the only field that changes after construction.
     */
    public boolean cancelled;

    public QueueEvent(String name, Object payload, int priority, int kind) {
        this.name = name;
        this.payload = payload;
        this.priority = priority;
        this.kind = kind;
    }
}
