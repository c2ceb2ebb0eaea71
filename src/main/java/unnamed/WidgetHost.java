package unnamed;

// Home-screen widgets' host: their state, and the ongoing notification controller.
public final class WidgetHost {
    public static final WidgetHost INSTANCE = new WidgetHost();
    public static NotificationController notifications;
    private static WidgetHostState state;

    public static synchronized WidgetHostState getState() {
        if (state == null) state = new WidgetHostState();
        return state;
    }
}
