package unnamed;

// The action of a button.
public class ButtonEvent extends ActionCallback {
}
