package unnamed;

// An actor sprite reaching a point of its path.
public class PathEvent {
    /**
     * The sprite that reached the point, fixed for the event's lifetime.
     */
    public final ActorSprite sprite;

    public PathEvent(ActorSprite sprite) {
        this.sprite = sprite;
    }
}
