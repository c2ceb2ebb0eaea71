package unnamed;

/** A place of the arena an actor can be sent to. */
public interface TargetRef {
}
