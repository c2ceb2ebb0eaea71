/*
 * A value wrapper over a tag map: equals and hashCode defer to the map, so wrappers with equal
 * maps act as the same key.
 */
package unnamed;

import java.util.Map;

/**
 * Tags attached to an image request, by type.
 */
public final class RequestTags {
    public final Map entries;

    public RequestTags(Map entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestTags && entries.equals(((RequestTags) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
