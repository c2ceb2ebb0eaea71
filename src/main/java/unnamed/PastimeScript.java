package unnamed;

/** A pastime of the idle life: the actor plays the pastime's animations once, in order, and the script ends. */
public class PastimeScript extends ScriptBase {
    public final String[] animations;
    public boolean played;

    public PastimeScript(String name, String... animations) {
        super(name);
        this.animations = animations;
    }

    @Override
    public void onNext() {
        // played makes onNext queue the animations only once; later calls add nothing, so the
        // script ends after the last one.
        if (played) return;
        played = true;
        for (String animation : animations) enqueue(new PlayAnimationAction(this, animation), null);
    }

    public boolean isWinter() {
        return "winter".equals(getSeason());
    }
}
