package unnamed;

// Runs one partner's step of a joint activity; a looping script starts its step again when it ends.
public class ActivityScript extends SceneScript {
    public final ActivityStep step;
    public boolean isLooping;

    public ActivityScript(ActivityStep step) {
        super(step.activity.name);
        this.step = step;
    }

    @Override
    public void onRun() {
        // A looping script passes a callback that calls onRun again when the step ends, so it
        // repeats without limit. Otherwise it passes null.
        startChild(step, isLooping ? () -> {
            onRun();
            return null;
        } : null);
    }
}
