/*
 * Runs its SQL with no bind arguments on the connection's database and maps each result row into a
 * list; the other fields are only kept.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

// A named SQL query over some tables; fetchAll maps every row.
public class NamedQuery {
    public final int id;
    public final String[] tables;
    public final DatabaseConnection connection;
    public final String fileName;
    public final String label;
    public final String sql;
    public final RowMapperAdapter mapper;

    public NamedQuery(int id, String[] tables, DatabaseConnection connection, String fileName, String label, String sql, RowMapperAdapter mapper) {
        this.id = id;
        this.tables = tables;
        this.connection = connection;
        this.fileName = fileName;
        this.label = label;
        this.sql = sql;
        this.mapper = mapper;
    }

    public List fetchAll() {
        ArrayList<Object> out = new ArrayList<>();
        // Try-with-resources closes the cursor even if mapping throws; the one CursorRow wraps the
        // cursor and reads whichever row moveToNext reached.
        try (Cursor c = connection.driver.db.rawQuery(sql, null)) {
            CursorRow row = new CursorRow(c);
            while (c.moveToNext()) out.add(mapper.map(row));
        }
        // An empty result gives an empty list, not null.
        return out;
    }
}
