package unnamed;

// Restarts its actor when its clip completes.
public class RestartScript extends ActorScriptBase {
    public RestartScript() {
        // Every instance shares the name "RestartScript".
        super("RestartScript");
    }
}
