package unnamed;

import kotlin.jvm.functions.Function1;

// A query for many rows; the mapper makes the value of each row.
public class ListQuery {
    public final Function1<CursorRow, Object> mapper;

    public ListQuery(Function1<CursorRow, Object> mapper) {
        // The mapper is fixed at construction, so a query always maps rows alike.
        this.mapper = mapper;
    }
}
