/*
 * Keeps its items in an ArrayList: size and getItem read that list directly, and add appends an
 * item and then calls notifyChanged.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of items held in memory; changes tell its observers.
 */
public class SourceList extends ListAdapterBase {
    public final ArrayList<Object> items = new ArrayList<>();

    public SourceList(ListContext context) {
        super(0);
        observable = new ChangeObservable();
        setContext(context);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        // An index outside 0..size()-1 makes ArrayList.get throw IndexOutOfBoundsException.
        return items.get(index);
    }

    public void add(Object item) {
        items.add(item);
        notifyChanged();
    }
}
