package unnamed;

import android.database.sqlite.SQLiteQuery;

// A compiled query whose arguments a binder fills.
public class QueryProgram {
    /**
     * Arguments are bound on this compiled query.
     */
    public final SQLiteQuery query;

    public QueryProgram(SQLiteQuery query) {
        this.query = query;
    }
}
