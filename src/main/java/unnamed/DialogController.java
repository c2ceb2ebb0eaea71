package unnamed;

// Shows and hides a dialog.
public abstract class DialogController {
    public abstract void hide();
}
