package unnamed;

// Maps a cursor row through a reader.
public class RowMapperAdapter {
    public final RowReader reader;
    public final int kind;

    public RowMapperAdapter(RowReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    /**
     * The reader picks the record type by its own kind.
     */
    public Object map(CursorRow row) {
        return reader.read(row);
    }
}
