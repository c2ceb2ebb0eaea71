package unnamed;

// A status card icon's action: tells the owner which icon was tapped.
public final class StatusIconCallback implements Callback0 {
    public final ObjectHost owner;
    public final int icon;

    public StatusIconCallback(ObjectHost owner, int icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public Object invoke() {
        owner.onIconClick(icon);
        return kotlin.Unit.INSTANCE;
    }
}
