package unnamed;

// A step that plays the actor's run animation, toward a target when given.
public class RunAnimationRequest extends ScriptElement {
    public int mode;
    public Vector2F target;
    public boolean loop;
    public boolean instant;
    public boolean immediate;
    public boolean blocking;
    public boolean stopAtTarget;
    public boolean keepFacing;
    // Plays the run animation over and over.
    public boolean repeat;
    // The last step of its script.
    public boolean isTerminal;

    public RunAnimationRequest() {
    }

    public RunAnimationRequest(int mode) {
        this.mode = mode;
    }

    public RunAnimationRequest(Vector2F target) {
        this.target = target;
    }

    public RunAnimationRequest(int mode, Vector2F target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public String getScriptName() {
        return "RunAnimationRequest";
    }
}
