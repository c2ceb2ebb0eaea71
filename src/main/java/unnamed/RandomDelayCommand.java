package unnamed;

/** Waits the milliseconds drawn by the scene while grandpa floats. */
public class RandomDelayCommand extends DelayAction {
    /**
     * The scene that drew the delay; the wait itself is delayMs.
     */
    public final BaseActor scene;

    public RandomDelayCommand(BaseActor scene, long delayMs) {
        super(delayMs);
        this.scene = scene;
    }
}
