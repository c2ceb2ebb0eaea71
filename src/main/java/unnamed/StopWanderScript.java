package unnamed;

// Stops its actor's wandering.
public class StopWanderScript extends ActorScriptBase {
    public StopWanderScript() {
        super("StopWanderScript");
    }
}
