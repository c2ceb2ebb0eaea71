package unnamed;

// The user's switch for weather notifications.
public final class NotificationSettings {
    public static final NotificationSettings instance = new NotificationSettings();
    public boolean enabled = true;
}
