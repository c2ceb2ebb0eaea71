package unnamed;

// An action of the main host run when an activity it opened returns; kind 9 closes the native window state.
// Posted, kind 7 leaves the main window (back in live time).
public class HostAction implements EventListener, Runnable {
    public final MainActivityHost host;
    public final int kind;

    public HostAction(MainActivityHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Only kind 9 acts on events; other kinds ignore them.
        if (kind == 9) host.nativeWindowOpen = false;
    }

    @Override
    public void run() {
        // Only kind 7 acts when run: it finishes the activity.
        if (kind == 7) host.getActivity().finish();
    }
}
