/*
 * Rocks a display object by a sine of elapsed time. update() must be called each frame, and
 * dispose() stops playing and sets the rotation back to zero.
 */
package unnamed;

// Swings a display object around its pivot while playing.
public class SwingAnimator {
    public final DisplayObject target;
    public boolean playing;
    public float amplitude = 0.05f;
    public long startTime = System.currentTimeMillis();

    public SwingAnimator(DisplayObject target) {
        this.target = target;
    }

    public void update() {
        if (target == null) return;
        float t = (System.currentTimeMillis() - startTime) / 1000.0f;
        // An amplitude of 0.05 at 2 rad/s gives a swing of ±0.05, with one cycle about every 3.14
        // s.
        target.setRotation(playing ? (float) (amplitude * Math.sin(t * 2.0)) : 0.0f);
    }

    public void dispose() {
        playing = false;
        update();
    }
}
