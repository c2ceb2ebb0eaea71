package unnamed;

// An action of the main activity run on its thread; kind 1 opens the football game.
public final class ActivityAction implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Records the kind as text; kind 1 gives "1".
        activity.lastAction = String.valueOf(kind);
    }
}
