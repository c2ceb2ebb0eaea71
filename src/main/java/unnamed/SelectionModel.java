package unnamed;

import java.util.LinkedHashMap;

// The selected items of a list by position; state holds whether a selection is going on.
public class SelectionModel {
    public final SettingValue state = new SettingValue(new SelectionState(false));
    public final LinkedHashMap<Integer, CategoryItem> selected = new LinkedHashMap<>();

    public void toggle(int position, CategoryItem item) {
        if (selected.remove(position) == null) selected.put(position, item);
        state.set(new SelectionState(!selected.isEmpty()));
    }
}
