package unnamed;

// A step that starts an interaction's script with the interaction context; it ends at once.
public class InteractionScriptRunner extends ScriptElement {
    public final InteractionContext context;
    public final InteractionScript.Interaction interaction;

    public InteractionScriptRunner(InteractionContext context, InteractionScript.Interaction interaction) {
        this.context = context;
        this.interaction = interaction;
    }

    @Override
    public String getScriptName() {
        return "InteractionScriptRunner";
    }

    @Override
    public void onFrame() {
        ActionCallback s = interaction.script;
        // A script already running is not started again, and a null script is skipped.
        if (s != null && !s.running) s.startLoading();
        // Finishes on the first frame either way, without waiting for the script.
        finish();
    }
}
