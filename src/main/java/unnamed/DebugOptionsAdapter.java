package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

// Lists the debug menu entries by title.
public final class DebugOptionsAdapter extends ArrayAdapter<Option> {
    public DebugOptionsAdapter(Context context, Option[] items) {
        // simple_list_item_1 shows each item's toString, so that is the text each entry displays.
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
