package unnamed;

/** Grandpa is out of the water (kind 1): his swim is over and he may leave. Ends at once. */
public class ExitCommand extends Command {
    public final BaseActor scene;
    public final int kind;

    public ExitCommand(BaseActor scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void start() {
        SwimmingState state = scene.getSwimmingState();
        state.deep = false;
        state.busy = false;
        state.ready = true;
        // Called right after the state is set, so the command ends within start.
        reset();
    }
}
