package unnamed;

// A status card of the main window: its three icon actions and whether its content is loading.
public class StatusEntry extends TimedStatus {
    public Callback0 rightIcon;
    public Callback0 leftIcon;
    public Callback0 badgeIcon;
    public boolean isLoading;

    @Override
    public void refresh() {
    }
}
