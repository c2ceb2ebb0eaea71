package unnamed;

// Marks itself finished when its step comes.
public class MarkFinishedScript extends ActorScriptBase {
    public boolean isFinished;

    public MarkFinishedScript() {
        super("MarkFinishedScript");
    }
}
