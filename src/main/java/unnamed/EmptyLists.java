package unnamed;

import java.util.Collections;
import java.util.List;

// The shared empty list.
public final class EmptyLists {
    /**
     * Read-only: mutating calls throw UnsupportedOperationException.
     */
    public static final List list = Collections.emptyList();
}
