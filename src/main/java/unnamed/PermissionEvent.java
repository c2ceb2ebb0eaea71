package unnamed;

import android.content.Intent;

// The answer to a permission request: granted or not, with the intent it came with.
public class PermissionEvent {
    public final boolean granted;
    /**
     * Both fields are kept as received and never change after construction.
     */
    public final Intent intent;

    public PermissionEvent(boolean granted, Intent intent) {
        this.granted = granted;
        this.intent = intent;
    }
}
