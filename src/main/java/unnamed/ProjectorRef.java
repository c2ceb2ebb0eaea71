package unnamed;

/** The projector of the landscape an actor is in. */
public class ProjectorRef {
    /**
     * Fixed for the life of the reference.
     */
    public final Projector projection;

    public ProjectorRef(Projector projection) {
        this.projection = projection;
    }
}
