package unnamed;

/** The autumn workout's opening: grandpa sweeps the leaves aside from his spot (kind 0), then ends. */
public class AutumnAction extends Command {
    public final WorkoutScene scene;
    public final int kind;
    public PlayAnimationAction play;

    public AutumnAction(WorkoutScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void start() {
        // Picks direction 1 or 2 from Defaults.random, then resets.
        getScriptActor().setDirection(Defaults.random.nextBoolean() ? 1 : 2);
        reset();
    }
}
