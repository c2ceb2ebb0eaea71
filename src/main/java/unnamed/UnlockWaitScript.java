package unnamed;

// Waits until its actor is unlocked (isLocked turns false), then finishes.
public class UnlockWaitScript extends ArenaHost {
    public UnlockWaitScript() {
        // Registered under its own class name.
        super("UnlockWaitScript");
    }
}
