package unnamed;

// The default script of an idle actor.
public class ScriptArgs extends BaseActor {
    // The action the script runs as its step.
    public Callback0 action;

    /**
     * This replaces any earlier action; null is kept as given.
     */
    public void setAction(Callback0 action) {
        this.action = action;
    }

    public ScriptArgs() {
        super("default");
    }
}
