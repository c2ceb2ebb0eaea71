package unnamed;

// Runs the held script beside its own; without waitForCompletion it does not wait for the held script to end.
public class CompanionScript extends ModeScript {
    public final ScriptHolder holder;
    /**
     * Starts true, so the script ends only after the held one unless this is cleared.
     */
    public boolean waitForCompletion = true;

    public CompanionScript(ScriptHolder holder) {
        super("companion");
        this.holder = holder;
    }
}
