package unnamed;

// Ends its character when the exit is done.
public class CharacterExitScript extends ActorScriptBase {
    public CharacterExitScript() {
        // The script's name is the class name.
        super("CharacterExitScript");
    }
}
