/*
 * Both fields refer to the same immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// Shared empty collections.
public final class Empties {
    public static final List list = Collections.emptyList();
    public static final List EMPTY = list;
}
