package unnamed;

import java.util.ArrayList;

// Keeps results and saves them.
public class Storage {
    public final ArrayList<Object> items = new ArrayList<>();
    public int saveCount;

    public void put(Object item) {
        items.add(item);
    }

    public void save() {
        saveCount++;
    }
}
