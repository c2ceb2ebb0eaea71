/*
 * Holds one shared, immutable empty map for callers that need no entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ComposeConstants {
    public static final Map emptyMap = Collections.emptyMap();
}
