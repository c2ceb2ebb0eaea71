package unnamed;

// A landscape holder's listener: kind 10 binds the landscape on each update of its source.
public class HolderAction implements EventListener {
    public final Object target;
    public final int kind;

    public HolderAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Other kinds ignore the event; kind 10 expects target to be a LandscapeHolder and event a
        // Message.
        if (kind == 10) ((LandscapeHolder) target).bindLandscape((Message) event);
    }
}
