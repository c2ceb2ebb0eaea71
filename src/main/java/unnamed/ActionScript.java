package unnamed;

// A script of a numbered action of an arena character.
public class ActionScript extends ArenaHost {
    public final int action;

    public ActionScript(int action) {
        // The name is the same whatever the action number.
        super("ActionScript");
        this.action = action;
    }
}
