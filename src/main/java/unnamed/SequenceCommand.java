package unnamed;

/** Runs a script, then a call (the picking script's reaction to its end). */
public class SequenceCommand extends BaseActor {
    public final ActionCallback first;
    public final Callback0 then;

    public SequenceCommand(ActionCallback first, Callback0 then) {
        super("sequence");
        this.first = first;
        this.then = then;
    }

    @Override
    public void onCreate() {
        // then is queued with the script's step, to be called after that step.
        enqueue(new ScriptRunStep(first), then);
    }
}
