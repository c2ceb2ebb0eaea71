/*
 * Holds changed ids in a hash set, so repeated ids are stored once.
 */
package unnamed;

import java.util.HashSet;

// Changed node ids.
public class ChangeTrackerImpl implements ChangeTracker {
    public final HashSet<Integer> changed = new HashSet<>();
}
