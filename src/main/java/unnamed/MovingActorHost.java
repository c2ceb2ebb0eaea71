package unnamed;

// Sends actors across to a target x now and then; pause waits between them.
public class MovingActorHost extends DisplayObject {
    /**
     * NaN means no target x has been set yet.
     */
    public float targetX = Float.NaN;
    public float speed = 10f;
    public final RsTimer pause = new RsTimer(10000, 1);
}
