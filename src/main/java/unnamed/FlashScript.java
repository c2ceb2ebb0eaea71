package unnamed;

// Follows the animation's flash events.
public class FlashScript extends ActorScriptBase {
    /**
     * Starts false, and tracks whether the flash is currently on.
     */
    public boolean isFlashOn;

    public FlashScript() {
        super("FlashScript");
    }
}
