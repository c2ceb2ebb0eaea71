package unnamed;

import java.util.Map;

// Stored key-value data, read as a map.
public abstract class MapHolder {
    public abstract Map asMap();
}
