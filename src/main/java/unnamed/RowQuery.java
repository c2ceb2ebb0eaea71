package unnamed;

import kotlin.jvm.functions.Function1;

// A query for one row; the mapper makes the value of the row.
public class RowQuery {
    public final Function1<CursorRow, Object> mapper;

    public RowQuery(Function1<CursorRow, Object> mapper) {
        // Each query supplies its own way of turning a row into a value.
        this.mapper = mapper;
    }
}
