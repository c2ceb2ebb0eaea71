package unnamed;

/** What an actor walks to by himself (null: nothing). */
public class WalkController {
    public ArenaTarget target;

    /**
     * Null clears the target, so the actor walks nowhere by himself.
     */
    public void setTarget(ArenaTarget target) {
        this.target = target;
    }
}
