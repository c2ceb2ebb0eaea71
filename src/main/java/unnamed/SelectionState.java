package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Whether a list selection is going on; as a selection holder, its state value tells that and items holds the selected items by id.
public class SelectionState {
    public boolean isActive;
    public SettingValue state;
    public Map items = new LinkedHashMap();

    public SelectionState(boolean isActive) {
        this.isActive = isActive;
    }

    // Starts a selection with the item at the position added to the items already held.
    public void startSelection(int position, LandscapeItem item) {
        // A new map, so whoever holds the old items map sees no change.
        LinkedHashMap map = new LinkedHashMap(items);
        map.put(item.id, item);
        items = map;
        // Created on first use; isActive is left unchanged.
        if (state == null) state = new SettingValue(null);
        state.set(new SelectionValue(true));
    }
}
