package unnamed;

// A step that puts the script's actor in a stand state (e.g. sitting); the mode is how (3: at once).
public class StandStateTask extends ScriptElement {
    public final SpriteStandState state;
    public final int mode;

    public StandStateTask(SpriteStandState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public String getScriptName() {
        return "standState";
    }

    @Override
    public void tickWithDelta(float seconds) {
        // Only spine actors take the state; for any other actor the step still finishes.
        if (requireScript().getActor() instanceof SpineActor) ((SpineActor) requireScript().getActor()).setStandState(state);
        finish();
        // Finishes in its first tick, whatever the mode.
        dispose();
    }
}
