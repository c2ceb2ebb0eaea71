package unnamed;

// Maps each cursor row of a list query through a reader.
public class ListRowMapper extends RowMapperAdapter {
    public ListRowMapper(RowReader reader, int kind) {
        // Both values are passed through to RowMapperAdapter unchanged.
        super(reader, kind);
    }
}
