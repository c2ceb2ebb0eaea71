package unnamed;

import rs.lib.mp.spine.SpineObject;

// Empties the mouth slot of its body when done.
public class MouthScript extends ActorScriptBase {
    public final SpineObject body;

    public MouthScript(SpineObject body) {
        super("MouthScript");
        // The body whose mouth slot is emptied when the script is done.
        this.body = body;
    }
}
