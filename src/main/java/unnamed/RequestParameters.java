/*
 * Wraps a parameter map so that two wrappers are equal, and hash alike, exactly when their maps
 * are, letting them act as keys.
 */
package unnamed;

import java.util.Map;

/**
 * Extra named parameters of an image request.
 */
public final class RequestParameters {
    public final Map entries;

    public RequestParameters(Map entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestParameters && entries.equals(((RequestParameters) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
