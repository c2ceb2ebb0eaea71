package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

// For each unit, the groups that list it (built from the unit tables on first use).
public final class UnitGroups {
    /**
     * Built once, on first get; later changes to UnitTables are not seen.
     */
    public static final Lazy<Map<String, List<String>>> groupsByUnit = LazyKt.lazy(() -> {
        HashMap<String, List<String>> map = new HashMap<>();
        for (Map.Entry<String, Map<String, Object>> g : UnitTables.tables.entrySet()) {
            // A unit listed in several groups maps to each of them.
            for (String unit : g.getValue().keySet()) map.computeIfAbsent(unit, k -> new ArrayList<>()).add(g.getKey());
        }
        return map;
    });
}
