package unnamed;

// Whistles on the animation's sound event.
public class WhistleScript extends ActorScriptBase {
    public WhistleScript() {
        // The class name is passed up as the script name.
        super("WhistleScript");
    }
}
