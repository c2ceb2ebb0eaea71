package unnamed;

// A landscape action button; locked when the action is paid and not unlocked.
public class ActionItem extends SelectableButton {
    public boolean locked;
    public final Signal onTap = new Signal();
    public final Signal onStateChange = new Signal();
}
