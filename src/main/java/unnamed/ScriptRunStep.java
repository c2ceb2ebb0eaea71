package unnamed;

/** A step that runs a script on the queue's actor and ends when the script has finished. */
public class ScriptRunStep extends Command {
    public final ActionCallback sub;

    public ScriptRunStep(ActionCallback sub) {
        this.sub = sub;
    }

    @Override
    public void start() {
        ActionCallback owner = getScript();
        // An actor already set on the sub-script is kept; only a missing one is filled in.
        if (sub.actor == null) sub.actor = owner.actor;
        sub.ticker = owner.ticker;
        sub.onFinish.add(e -> reset());
        sub.startLoading();
        if (sub.isFinished) reset();
    }

    @Override
    public void update(float delta) {
        // Seconds are converted to milliseconds and truncated: 0.0167 s gives 16 ms.
        long ms = (long) (delta * 1000.0f);
        if (sub instanceof BaseActor) ((BaseActor) sub).step(ms);
        else sub.tick(ms);
    }

    @Override
    public void dispose() {
        if (!disposed && !sub.isFinished) sub.cancel();
        super.dispose();
    }
}
