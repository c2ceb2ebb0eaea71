package unnamed;

import java.util.ArrayList;
import java.util.List;

// What a bottom sheet shows: its items, scroll offset and the stamp of the data; handler is its thread's scheduler.
public class SheetData {
    public Object handler;
    public float offset;
    public long stamp;
    public final Items list = new Items();

    public static class Items {
        public final ArrayList<Object> items = new ArrayList<>();

        public void setItems(Items other) {
            // Copying from itself would clear the list first and lose every item.
            if (other == this) return;
            items.clear();
            items.addAll(other.items);
        }

        public List<Object> getItems() {
            // Returns the live list, not a copy.
            return items;
        }
    }
}
