package unnamed;

// Shows one presenter's dialog at a time on its screen.
public class DialogHost {
    public final DialogScreen screen;
    public DialogPresenter current;
    public boolean visible;

    /**
     * Only records the flag; nothing is shown here.
     */
    public void show(boolean visible) {
        this.visible = visible;
    }

    // The presenter whose dialog is shown.
    public DialogPresenter getDelegate() {
        return current;
    }

    public DialogHost(DialogScreen screen) {
        this.screen = screen;
    }

    public void onDialogClosed(DialogPresenter presenter) {
        // Clears only if this presenter is still the current one, so a late close of a replaced
        // presenter keeps the newer one.
        if (current == presenter) current = null;
    }
}
