/*
 * Maps the first row of a table through the mapper, or gives null when the table is empty.
 */
package unnamed;

import android.database.Cursor;

// Reads the first row of a table, or none.
public class SingleRowQuery {
    public final DatabaseDriver driver;
    public final String table;
    public final RowMapperAdapter mapper;

    public SingleRowQuery(DatabaseDriver driver, String table, RowMapperAdapter mapper) {
        this.driver = driver;
        this.table = table;
        this.mapper = mapper;
    }

    public Object fetchOneOrNull() {
        // The try-with-resources closes the cursor on both return paths and when mapping throws.
        try (Cursor c = driver.db.rawQuery("SELECT * FROM " + table + " LIMIT 1", null)) {
            // moveToFirst is false on an empty result, which yields null.
            return c.moveToFirst() ? mapper.map(new CursorRow(c)) : null;
        }
    }
}
