package unnamed;

import java.util.HashMap;
import java.util.Map;

// Groups by name, each a map of its keys.
public final class GroupMap {
    public static final HashMap<String, Map> groups = new HashMap<>();
}
