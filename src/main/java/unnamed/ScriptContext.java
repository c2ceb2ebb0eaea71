package unnamed;

// The script an arena actor runs when it is started without a scene of its own.
public class ScriptContext extends ArenaHost {
    public ScriptContext() {
        // The script is named after its class; no scene-specific setup happens here.
        super("ScriptContext");
    }
}
