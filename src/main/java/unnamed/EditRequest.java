package unnamed;

// A request to edit a landscape.
public class EditRequest {
    public final String landscapeId;

    public EditRequest(String landscapeId) {
        this.landscapeId = landscapeId;
    }
}
