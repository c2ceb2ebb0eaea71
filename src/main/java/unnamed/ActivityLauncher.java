package unnamed;

import android.content.Intent;

// Starts the activities a host opens; pendingQueue holds what runs when the started activity has returned.
public class ActivityLauncher {
    public final TickQueue pendingQueue = new TickQueue(false);

    public void launch(MainActivityHost host, Intent intent) {
        // Throws NullPointerException if the host has no activity.
        host.getActivity().startActivity(intent);
    }
}
