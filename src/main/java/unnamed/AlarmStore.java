/*
 * Holds the _id values of the rows a content uri returns; the constructor registers an observer on
 * the uri, descendants included, then runs the first reload.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

// The alarms of a content uri (their ids), reloaded whenever that content changes.
public final class AlarmStore {
    public final ContentResolver resolver;
    public final Uri uri;
    public final ArrayList<Long> alarmIds = new ArrayList<>();
    public final AlarmContentObserver observer = new AlarmContentObserver(this, new Handler(Looper.getMainLooper()), 0);

    public AlarmStore(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
        resolver.registerContentObserver(uri, true, observer);
        reload();
    }

    public String getLogTag() {
        return "AlarmStore";
    }

    public void reload() {
        alarmIds.clear();
        // Only the _id column is asked for, so column 0 holds it; a null cursor leaves alarmIds
        // empty, and try-with-resources skips closing it.
        try (Cursor cursor = resolver.query(uri, new String[]{"_id"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) alarmIds.add(cursor.getLong(0));
        }
    }
}
