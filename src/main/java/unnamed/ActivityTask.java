package unnamed;

// Work for the main activity run on its thread; kind 3 opens an organizer result, kind 4 opens a surprise by id.
public final class ActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Object arg;

    public ActivityTask(int kind, MainActivity activity, Object arg) {
        this.kind = kind;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Example: kind 4 with arg "x" records "4:x"; a null arg gives "4:null".
        activity.lastAction = kind + ":" + arg;
    }
}
