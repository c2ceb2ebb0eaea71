/*
 * Moves a display node's x from its value at start to target along an ease-out curve, one step per
 * timer tick. start reads the current x and builds a timer whose listener advances step and
 * finishes at the last one; stop ends the animation and the timer.
 */
package unnamed;

// Slides a node's x to the target over the duration (16 ms steps, ease out).
public class PositionTween extends AnimationBase {
    public final DisplayNode node;
    public long duration = 300L;
    public float target;
    public float from;
    public int step;
    public RsTimer timer;

    public PositionTween(DisplayNode node) {
        this.node = node;
        this.target = node.getX();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTarget(float target) {
        this.target = target;
    }

    @Override
    public void start() {
        // Stops an earlier run first, so its timer is stopped before a new one is made.
        stop();
        from = node.getX();
        step = 0;
        // The step count is duration over 16 ms and at least 1, so t never divides by zero. 300 ms
        // gives 18 steps, and under 16 ms gives 1.
        int steps = (int) Math.max(1L, duration / 16L);
        running = true;
        timer = new RsTimer(16L, steps);
        timer.queue.add((EventListener) e -> {
            float t = ++step / (float) steps;
            // Ease out: at step 9 of 18, t is 0.5 and eased is 0.75, so most of the distance is
            // covered early.
            float eased = 1f - (1f - t) * (1f - t);
            node.setX(from + (target - from) * eased);
            if (step >= steps) finish();
        });
        timer.start();
    }

    @Override
    public void stop() {
        super.stop();
        if (timer != null) timer.stop();
    }
}
