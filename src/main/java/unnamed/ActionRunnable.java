package unnamed;

// A deferred action by kind code: 19 shows the location list again once the host is no longer busy.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Only kind 19 acts. second must then be a LocationListController, and first is not used
        // here.
        if (kind == 19) ((LocationListController) second).refresh();
    }
}
