/*
 * Keeps rows in insertion order; add appends and allows duplicates and null, and clear empties the
 * list.
 */
package unnamed;

import java.util.ArrayList;

// The rows a list shows.
public class RowAdapter {
    public final ArrayList<Object> rows = new ArrayList<>();

    public void clear() {
        rows.clear();
    }

    public void add(Object row) {
        rows.add(row);
    }
}
