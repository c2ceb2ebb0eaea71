package unnamed;

// Ends its walker when the exit is done.
public class ExitScript extends ActorScriptBase {
    public ExitScript() {
        // Every instance gets this same fixed script name.
        super("ExitScript");
    }
}
