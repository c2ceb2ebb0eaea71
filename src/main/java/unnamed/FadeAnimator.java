package unnamed;

// Fades a node in from transparent to the alpha it has when started.
public class FadeAnimator {
    public final DisplayNode target;
    public final PropertyAnimator alpha;
    public boolean running;

    public FadeAnimator(DisplayNode target) {
        this.target = target;
        this.alpha = new PropertyAnimator(new PropertyWrapper(target, "alpha"));
    }

    // Ten steps of 30 ms.
    public void start() {
        running = true;
        alpha.setFrom(0f);
        // The node's alpha at start becomes the end value.
        alpha.setTo(target.getAlpha());
        alpha.setProgress(0f);
        RsTimer timer = new RsTimer(30L, 10);
        // An array lets the lambda change the count.
        int[] step = {0};
        timer.queue.add((EventListener) e -> {
            // Pre-increment gives 0.1 on the first tick and 1.0 on the tenth.
            alpha.setProgress(++step[0] / 10f);
            // running clears on the tenth tick, when progress reaches 1.
            if (step[0] == 10) running = false;
        });
        timer.start();
    }
}
