package unnamed;

/**
 * Velocity of a drag in px per ms, from its recent samples.
 */
public final class FlingCalculator {
    public float lastX = Float.NaN;
    public long lastTime;
    public float velocity;

    public final void reset() {
        lastX = Float.NaN;
        velocity = 0f;
    }

    public final void add(float x, long time) {
        // NaN means there is no earlier sample. A time that does not increase keeps the old
        // velocity instead of dividing by zero.
        if (!Float.isNaN(lastX) && time > lastTime) {
            // Only the last two samples count: 100 to 130 px over 10 ms gives 3.
            velocity = (x - lastX) / (time - lastTime);
        }
        lastX = x;
        lastTime = time;
    }

    public final float getVelocity() {
        return velocity;
    }
}
