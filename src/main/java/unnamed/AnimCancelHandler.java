package unnamed;

// Stops an animation state when its run is cancelled; kind 0 marks it not running.
public final class AnimCancelHandler implements CancelHandler {
    public final AnimState state;
    public final int kind;

    public AnimCancelHandler(AnimState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void invoke(Throwable cause) {
        // Kind and cause are not read; any cancel just stops the state.
        state.isRunning = false;
    }
}
