/*
 * show() makes this presenter its host's current one before showDialog runs; a dismissal clears
 * that only while it is still current.
 */
package unnamed;

// Builds and shows one dialog for its host.
public abstract class DialogPresenter {
    public final DialogHost owner;
    public boolean isShowing;

    public DialogPresenter(DialogHost owner) {
        this.owner = owner;
    }

    public final void show() {
        owner.current = this;
        isShowing = true;
        showDialog();
    }

    public abstract void showDialog();

    public void close() {
        onDismissed();
    }

    public void onDismissed() {
        isShowing = false;
        owner.onDialogClosed(this);
    }
}
