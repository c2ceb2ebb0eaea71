package unnamed;

// A displacement driven by an input value: |input| * input * gain.
public class Motion {
    // The motion's own clock: time played (ms, -1 none), its timer, and the fade in/out of its alpha.
    public long currentMs = -1L;
    public final RsTimer timer = new RsTimer(16, 0);
    public float alpha = 1f;
    public float alphaStep = Float.NaN;
    public boolean playing;

    public void setPlay(boolean play) {
        playing = play;
        // The timer runs only while the motion is playing.
        if (play) timer.start();
        else timer.stop();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void tick(long ms) {
        currentMs = ms;
    }

    public final FloatSource input = new FloatSource();
    public float gain = 1f;
    /**
     * Keeps the input's sign: input -2 with gain 1.5 gives -6.
     */
    public float displacement;
    // How the actor moves meanwhile.
    public MotionType type = MotionType.WALK;
}
