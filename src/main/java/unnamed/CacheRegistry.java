package unnamed;

import java.util.HashMap;

// Shared caches of the text engine by name.
public final class CacheRegistry {
    /**
     * One map for the whole process, keyed by cache name, and untyped, so users cast what they
     * read.
     */
    public static final HashMap entries = new HashMap();
}
