package unnamed;

/** A village script whose actor is an arena actor; it finishes once the event it waits for has finished. */
public abstract class ArenaOwner extends ActionCallback {
}
