package unnamed;

/** Stands still for the given number of frames (the walk stops, the actor settles). */
public class PauseAction extends Command {
    public final int frames;
    public int count;

    public PauseAction(int frames) {
        this.frames = frames;
    }

    @Override
    public void update(float delta) {
        // Counts update calls, not time: frames=30 ends on the 30th update.
        if (++count >= frames) reset();
    }
}
