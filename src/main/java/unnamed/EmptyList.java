package unnamed;

import java.util.Collections;
import java.util.List;

// The shared empty list.
public final class EmptyList {
    /**
     * Immutable: add or set throws UnsupportedOperationException.
     */
    public static final List INSTANCE = Collections.emptyList();
}
