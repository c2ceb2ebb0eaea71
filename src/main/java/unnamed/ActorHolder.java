package unnamed;

/** Holds an actor of a scene step (its display object and, for arena steps, the actor it plays on). */
public class ActorHolder {
    public ActorRef actor;
    public DisplayObject owner;

    /**
     * The owner wins when it is set; otherwise the actor, which may be null.
     */
    public DisplayObject getActor() {
        return owner != null ? owner : actor;
    }
}
