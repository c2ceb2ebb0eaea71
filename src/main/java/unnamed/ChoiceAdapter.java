/*
 * Binds choice items to a list view: one CheckedTextView row per item, checked when the item is
 * selected. Each row's id is its position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

// Shows the rows of a single-choice list, the selected one checked.
public final class ChoiceAdapter extends BaseAdapter {
    public final Context context;
    public final List<ChoiceItem> items;

    public ChoiceAdapter(Context context, List<ChoiceItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public Object getItem(int i) { return items.get(i); }

    @Override
    public long getItemId(int i) { return i; }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled view is reused only when it is a CheckedTextView; any other kind is dropped
        // and a new row is made.
        CheckedTextView row = view instanceof CheckedTextView ? (CheckedTextView) view : new CheckedTextView(context);
        ChoiceItem item = items.get(i);
        row.setText(item.title);
        row.setChecked(item.selected);
        return row;
    }
}
