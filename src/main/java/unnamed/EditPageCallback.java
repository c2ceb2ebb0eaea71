package unnamed;

// Told when an editor page of the main activity closes; kind 0 horizon, 1 pan, 2 sky edge.
public final class EditPageCallback {
    public final MainActivity activity;
    public final int kind;

    public EditPageCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
