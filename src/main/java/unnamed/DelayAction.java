/*
 * Adds frame deltas in seconds and calls reset once they reach delayMs; for example, 500 ms is
 * reached after 0.5 s.
 */
package unnamed;

/** Waits the given milliseconds. */
public class DelayAction extends Command {
    public final long delayMs;
    public float elapsed;

    public DelayAction(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public void update(float delta) {
        elapsed += delta;
        if (elapsed * 1000.0f >= delayMs) reset();
    }
}
