package unnamed;

import yo.host.ui.options.NotificationSettingsActivity;

// The notification card's action: asks for the notification permission, or runs the fallback.
public class Notifier {
    public final StatusHost host;
    public final NotificationSettingsActivity.PermissionCallback callback;
    public Runnable onFallback;

    public Notifier(StatusHost host, NotificationSettingsActivity.PermissionCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    /**
     * Does nothing when no fallback is set.
     */
    public void fallback() {
        if (onFallback != null) onFallback.run();
    }
}
