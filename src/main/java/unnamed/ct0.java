package unnamed;

import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * A list adapter over a cursor: a is whether the data is valid, b whether it requeries on content
 * changes (through an AlarmContentObserver), c the cursor.
 */
public abstract class ct0 extends BaseAdapter {
    public boolean a;
    public boolean b;
    public Cursor c;
    public final AlarmContentObserver changeObserver = new AlarmContentObserver(this);

    public ct0(Cursor cursor, boolean autoRequery) {
        b = autoRequery;
        // b is set first, so changeCursor registers the observer for the first cursor too.
        changeCursor(cursor);
    }

    public void changeCursor(Cursor cursor) {
        if (c != null) {
            // The old cursor is unregistered and closed before the new one is kept.
            c.unregisterContentObserver(changeObserver);
            c.close();
        }
        c = cursor;
        // A null cursor marks the data invalid, so getCount returns 0.
        a = cursor != null;
        if (cursor != null && b) cursor.registerContentObserver(changeObserver);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return a && c != null ? c.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the cursor itself, moved to the row, or null when the row is out of range.
        if (!a || c == null || !c.moveToPosition(position)) return null;
        return c;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }
}
