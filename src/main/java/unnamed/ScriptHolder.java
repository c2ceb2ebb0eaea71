package unnamed;

// Holds the script a companion script runs.
public class ScriptHolder {
    /**
     * The field is final, so the holder always hands out the same script.
     */
    public final ActionCallback script;

    public ScriptHolder(ActionCallback script) {
        this.script = script;
    }
}
