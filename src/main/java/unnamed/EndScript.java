package unnamed;

// The last step of a script: running it finishes the script.
public class EndScript extends ScriptElement {
    @Override
    public String getScriptName() {
        return "EndScript";
    }

    @Override
    public void onFrame() {
        // Runs on the first frame it gets, so the script finishes at once.
        requireScript().finish();
    }
}
