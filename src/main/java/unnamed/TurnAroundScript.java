package unnamed;

// A script that turns its character around.
public class TurnAroundScript extends ArenaHost {
    public TurnAroundScript() {
        // Registered under its own class name.
        super("TurnAroundScript");
    }
}
