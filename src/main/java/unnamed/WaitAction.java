package unnamed;

// A step that waits until the script's earlier steps are done (it ends on its first tick).
public class WaitAction extends ScriptElement {
    @Override
    public String getScriptName() {
        return "wait";
    }

    @Override
    public void tickWithDelta(float seconds) {
        // Ends on its first tick, whatever seconds is, even 0.
        finish();
        dispose();
    }
}
