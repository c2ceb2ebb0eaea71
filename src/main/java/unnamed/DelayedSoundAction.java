package unnamed;

// Plays a sound after two delays, telling its listeners at each step (states 0, 2, 3, 4).
public class DelayedSoundAction {
    public final RsTimer timer;
    public String soundName;
    public int state;
    public long firstDelay;
    public long secondDelay;
    public float volume = 1f;
    public float pan;
    public StepListener firstStepListener;
    public StepListener secondStepListener;
    public SoundManager soundManager;
    public boolean finished;

    /**
     * Nothing is played and no listener is told here; the timer only drives the steps once
     * something starts it.
     */
    public DelayedSoundAction(RsTimer timer) {
        this.timer = timer;
    }

    /**
     * Sets finished before stopping the timer, so finished is already true while the stop runs.
     */
    public void finish() {
        finished = true;
        timer.stop();
    }
}
