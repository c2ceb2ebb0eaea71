package unnamed;

import java.util.LinkedHashMap;

// The selected items of a list by position; state holds whether a selection is going on.
public class SelectionModel extends SelectionState {
    public final LinkedHashMap<Integer, CategoryItem> selected = new LinkedHashMap<>();

    public SelectionModel() {
        super(false);
        state = new SettingValue(new SelectionValue(false));
    }

    @Override
    public void startSelection(int position, LandscapeItem item) {
        super.startSelection(position, item);
        selected.put(position, item);
    }

    // The items by id follow the toggle too.
    public void toggle(int position, CategoryItem item) {
        LinkedHashMap map = new LinkedHashMap(items);
        if (selected.remove(position) == null) {
            selected.put(position, item);
            map.put(item.id, item);
        } else {
            map.remove(item.id);
        }
        items = map;
        state.set(new SelectionValue(!selected.isEmpty()));
    }
}
