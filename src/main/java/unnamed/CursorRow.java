package unnamed;

import android.database.Cursor;

// One row of a database cursor, read by column index; a SQL NULL reads as null.
public class CursorRow {
    public final Cursor cursor;

    public CursorRow(Cursor cursor) {
        this.cursor = cursor;
    }

    public Long getLong(int column) {
        // Android leaves getLong's result for a NULL column undefined, so isNull is checked first
        // to keep NULL apart from 0.
        return cursor.isNull(column) ? null : cursor.getLong(column);
    }

    public String getString(int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }
}
