/*
 * Holds one immutable empty map, shared by both fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Shared empty maps.
 */
public final class Modifier2 {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map empty = EMPTY;
}
