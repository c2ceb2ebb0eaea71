package unnamed;

/** Waits for a script started elsewhere (on another actor) to finish. */
public class WrapCommand extends ActionCallback {
    public final ActionCallback inner;

    public WrapCommand(ActionCallback inner) {
        this.inner = inner;
    }

    @Override
    public void doStart() {
        // A missing or already finished inner script ends this one at once.
        if (inner == null || inner.isFinished) finish();
        else inner.onFinish.add(e -> finish());
    }
}
