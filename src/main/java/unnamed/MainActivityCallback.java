package unnamed;

// A callback into the main activity; kind 12: the binding dialog closed, the activity goes on.
public final class MainActivityCallback {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void invoke() {
        if (kind == 12) activity.resume();
    }
}
