package unnamed;

// What a dialog was closed with.
public class DialogResult {
    public final boolean confirmed;

    public DialogResult(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
