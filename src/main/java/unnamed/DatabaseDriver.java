package unnamed;

import android.database.sqlite.SQLiteDatabase;

// The database the app's tables live in.
public class DatabaseDriver {
    public final SQLiteDatabase db;

    public DatabaseDriver(SQLiteDatabase db) {
        // Kept as given; this class neither opens nor closes the database.
        this.db = db;
    }
}
