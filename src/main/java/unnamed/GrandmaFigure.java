package unnamed;

// Grandma as a figure of a scene: where she stands and the animations queued on her.
public abstract class GrandmaFigure {
    public abstract float getPositionX();

    /**
     * speed scales playback; loop repeats the clip instead of playing it once.
     */
    public abstract void queueAnimation(float speed, String name, boolean loop);
}
