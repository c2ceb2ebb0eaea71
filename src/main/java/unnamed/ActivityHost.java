package unnamed;

// Hosts a screen in an activity; close ends it.
public interface ActivityHost {
    void close();

    // The screen shown, which asks for permissions.
    yo.host.ui.options.NotificationSettingsActivity.SettingsFragment getScreen();
}
