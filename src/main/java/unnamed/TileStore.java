package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// In-memory tile store keyed by tile key, safe to use from loader threads.
public final class TileStore {
    public final int kind;
    /**
     * Each call is synchronized; iterating still needs synchronized(items). Insertion order is
     * kept.
     */
    public final Map<String, Object> items = Collections.synchronizedMap(new LinkedHashMap<>());

    public TileStore(int kind) {
        this.kind = kind;
    }
}
