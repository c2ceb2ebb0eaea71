package unnamed;

/** A named display object of a scene (a symbol's child found by name). */
public class ActorRef extends DisplayObject {
    // Data kept with the object (a spawner keeps its progress here).
    public Object data;
}
