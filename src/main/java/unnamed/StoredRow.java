package unnamed;

// A row holding a JSON text.
public class StoredRow {
    public final String json;

    public StoredRow(String json) {
        this.json = json;
    }
}
