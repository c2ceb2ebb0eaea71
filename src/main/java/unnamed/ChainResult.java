package unnamed;

/** The view of a landscape part chain: the owner it draws for and its scale. */
public class ChainResult {
    public final Object owner;
    /**
     * Starts at 1, an unscaled view.
     */
    public float scale = 1.0f;
    // The actor that draws the night view, when this is one.
    public ActorRef nightActor;
    // How far the view looks, the ground line of its landscape, and the parts it shows.
    public float viewDistance;
    public PathShape groundPath;
    public final ViewContent content = new ViewContent();

    public void setViewDistance(float viewDistance) {
        this.viewDistance = viewDistance;
    }

    /**
     * The owner is fixed for the life of the view.
     */
    public ChainResult(Object owner) {
        this.owner = owner;
    }
}
