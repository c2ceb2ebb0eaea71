package unnamed;

// A train on the track: once started it moves vx units a millisecond (direction 1 right, 2 left) and stops, telling
// stopEvent, once it has passed the end of the track's visible stretch (-200 .. 2000 scaled) in its direction.
public class TrainSprite extends ActorSprite {
    public final String kind;
    public float startX = Float.NaN;
    public float speed;
    public float scale = 1.0f;
    public boolean running;
    public final Signal stopEvent = new Signal();

    public TrainSprite(String kind, float width) {
        this.kind = kind;
        this.width = width;
    }

    public void start() {
        running = true;
    }

    public void tick(long ms) {
        if (!running) return;
        // vx is distance per ms: vx 0.2 over a 16 ms tick moves 3.2.
        setX(x + (direction == 1 ? vx : -vx) * ms);
        // Right-moving trains stop past 2000 scaled; left-moving ones once x is below -width - 200
        // scaled.
        if (direction == 1 ? x > 2000.0f * scale : x < -width - 200.0f * scale) {
            // Cleared before dispatch, so listeners see the train stopped and later ticks do
            // nothing.
            running = false;
            stopEvent.dispatch(this);
        }
    }
}
