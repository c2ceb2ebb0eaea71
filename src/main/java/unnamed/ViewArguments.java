package unnamed;

import java.util.HashMap;

// The arguments a view is opened with.
public final class ViewArguments {
    /**
     * Values may be of any type, so callers cast them when reading.
     */
    public final HashMap<String, Object> values = new HashMap<>();
}
