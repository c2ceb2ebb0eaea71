package unnamed;

// A script that completes when its step is done.
public class CompleteScript extends ArenaHost {
    public CompleteScript() {
        // The name is passed as a fixed string.
        super("CompleteScript");
    }
}
