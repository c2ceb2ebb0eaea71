package unnamed;

import android.util.SparseArray;

/**
 * Transitions keyed by packed state pairs (target id << 6 | source id).
 */
public final class TransitionMap {
    public final SparseArray<StateTransition> entries = new SparseArray<>();

    /**
     * A later put with the same key replaces the earlier entry. Example: BACKWARD (2) from FORWARD
     * (1) gives key 2 << 6 | 1 = 129.
     */
    public final void put(int key, StateTransition transition) {
        entries.put(key, transition);
    }

    /**
     * Null when no transition is stored for the key.
     */
    public final StateTransition get(int key) {
        return entries.get(key);
    }
}
