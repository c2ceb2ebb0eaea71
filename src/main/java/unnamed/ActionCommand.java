package unnamed;

/** A script of one step (a walk, an activity's part); it ends when the step is done. */
public class ActionCommand extends BaseActor {
    public final ScriptElement action;

    public ActionCommand(ScriptElement action) {
        super("action");
        this.action = action;
    }

    @Override
    public void onCreate() {
        // The single step is queued as soon as the script is created.
        enqueue(action, null);
    }

    // The listener gets the script when it has finished.
    public void setOnFinish(EventListener listener) {
        onFinish.add(listener);
    }
}
