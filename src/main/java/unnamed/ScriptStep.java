package unnamed;

/** A point of a script reached in its queue, by kind; 0: the sled pull has grandpa at the sled, he takes its rope. */
public class ScriptStep implements Callback0 {
    public final BaseActor script;
    public final int kind;

    public ScriptStep(BaseActor script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // This clears sledReleased for kind 0 on a sled pull. Other kinds, or kind 0 on another
        // script, do nothing.
        if (kind == 0 && script instanceof GrandpaSledPullScript) ((GrandpaSledPullScript) script).sledReleased = false;
        return null;
    }
}
