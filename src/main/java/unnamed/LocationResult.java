package unnamed;

import java.util.List;

// Where a value was found in a composition: the path of groups to it, and the composition's owner.
public class LocationResult {
    /**
     * A raw list: element types aren't checked when the path is read.
     */
    public final List path;
    public final Object owner;

    public LocationResult(List path, Object owner) {
        this.path = path;
        this.owner = owner;
    }
}
