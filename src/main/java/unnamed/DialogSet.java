package unnamed;

// The dialogs of a window; activeDialog is the one shown, if any.
public class DialogSet {
    public Object activeDialog;
}
