package unnamed;

// Its actor jumps ahead in the direction it faces.
public class JumpScript extends ArenaHost {
    public JumpScript() {
        super("JumpScript");
    }

    public MovableActor getMover() {
        // Throws ClassCastException unless the actor is a MovableActor.
        return (MovableActor) getActor();
    }
}
