package unnamed;

/** Grandpa swims: kind 1 out into the deep water, kind 0 back to the shore. Ends when the animation completes. */
public class SwimCommand extends PlayAnimationAction {
    public final BaseActor scene;
    public final int kind;

    public SwimCommand(BaseActor scene, int kind) {
        // Kind 1 plays "swimming/swim_start"; any other kind plays "swimming/swim".
        super(scene, kind == 1 ? "swimming/swim_start" : "swimming/swim");
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void start() {
        // Set busy before the animation starts; reset clears it.
        scene.getSwimmingState().busy = true;
        super.start();
    }

    @Override
    public void reset() {
        SwimmingState state = scene.getSwimmingState();
        state.busy = false;
        // Only kind 1 leaves grandpa deep; every other kind clears it.
        state.deep = kind == 1;
        super.reset();
    }
}
