package unnamed;

import java.util.Collections;
import java.util.Map;

// Editable key-value data; once frozen, edits fail.
public final class MapResult extends MapHolder {
    public final Map map;
    public final FreezeFlag frozen;

    public MapResult(Map map, boolean frozen) {
        this.map = map;
        this.frozen = new FreezeFlag(frozen);
    }

    @Override
    public Map asMap() {
        return Collections.unmodifiableMap(map);
    }

    public void put(Object key, Object value) {
        if (frozen.flag.get()) {
            throw new IllegalStateException("Data cannot be edited once frozen.");
        }
        map.put(key, value);
    }
}
