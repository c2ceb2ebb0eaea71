package unnamed;

import java.util.LinkedHashSet;

// The actions shown for a landscape section, by id; equal when the same ids and the same enabled flag.
public final class ActionSet {
    public final boolean enabled;
    /**
     * Insertion order is kept for display, but equals ignores it because set equality goes by
     * members only.
     */
    public final LinkedHashSet<String> ids = new LinkedHashSet<>();

    public ActionSet(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionSet && ((ActionSet) o).enabled == enabled && ((ActionSet) o).ids.equals(ids);
    }

    @Override
    public int hashCode() {
        // Agrees with equals. Example: ids hashing to 10 with enabled gives 311. Changing ids
        // later changes the hash.
        return ids.hashCode() * 31 + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ActionSet(enabled=" + enabled + ", ids=" + ids + ")";
    }
}
