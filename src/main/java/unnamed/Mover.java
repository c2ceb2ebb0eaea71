package unnamed;

// Moves a position toward a target value at a fixed speed on each timer tick.
public class Mover {
    public final RsTimer timer = new RsTimer(16, 0);
    public float targetValue;
    public float position;
    public int updates;

    public void update() {
        // Each call counts one update.
        updates++;
    }
}
