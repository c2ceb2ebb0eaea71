package unnamed;

// The LIVE button of the HUD: a tap takes the moment back to now.
public class LiveButton extends Button {
    public final Signal onTap = new Signal();
    public boolean selectable = true;
    public boolean built;

    public void build() {
        built = true;
        validate();
    }

    @Override
    public void onTap() {
        // The button itself is the payload handed to the signal's listeners.
        onTap.dispatch(this);
    }
}
