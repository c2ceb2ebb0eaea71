package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// Ordered query params; a null value is sent as a bare key.
public final class ServerQueryParams {
    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        // A repeated key keeps its first position and takes the newest value.
        if (!keys.contains(key)) keys.add(key);
        values.put(key, value);
    }
}
