package unnamed;

// Ends its scene actor when the exit is done.
public class ActorExitScript extends ActorScriptBase {
    /**
     * The script is named after its class.
     */
    public ActorExitScript() {
        super("ActorExitScript");
    }
}
