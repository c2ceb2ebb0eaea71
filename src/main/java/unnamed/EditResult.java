package unnamed;

// What an edit produced: the landscape changed.
public class EditResult {
    public final String landscapeId;

    public EditResult(String landscapeId) {
        this.landscapeId = landscapeId;
    }
}
