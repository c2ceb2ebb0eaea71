package unnamed;

// A request to import a landscape: who is told of the import and of the landscape made.
public class ImportRequest {
    public final OneArgFunction callback;
    /**
     * Optional and null unless set, while callback is fixed at construction.
     */
    public ImportedCallback onLandscapeImported;

    public ImportRequest(OneArgFunction callback) {
        this.callback = callback;
    }

    public OneArgFunction getCallback() {
        return callback;
    }
}
