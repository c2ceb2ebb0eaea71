package unnamed;

import java.util.ArrayList;

// Collects the values put into it, in order.
public class Sink {
    public final ArrayList values = new ArrayList();

    public void put(Object value) {
        // Nulls and duplicates are kept as they come.
        values.add(value);
    }
}
