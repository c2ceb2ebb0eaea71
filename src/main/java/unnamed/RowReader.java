package unnamed;

// Reads one cursor row into a record: kind 9 a JSON row (column "json"), kind 13 a location row (id, json).
public final class RowReader {
    public final int kind;

    public RowReader(int kind) {
        this.kind = kind;
    }

    public Object read(CursorRow row) {
        switch (kind) {
            case 9:
                // Looks the column up by name; throws if the row has no "json" column.
                return new StoredRow(row.getString(row.cursor.getColumnIndexOrThrow("json")));
            case 13:
                // Columns are read by position: 0 is the id, 1 is the json.
                return new LocationRow(row.getString(0), row.getString(1));
            default:
                // Any other kind fails here, when the row is read.
                throw new IllegalStateException("RowReader kind " + kind);
        }
    }
}
