package unnamed;

import android.os.Parcelable;
import android.util.LruCache;
import android.util.SparseArray;

/**
 * Saved view hierarchy states by key, the least recently used dropped beyond the limit.
 */
public final class StateCache extends LruCache<String, SparseArray<Parcelable>> {
    public StateCache(int maxSize) {
        // maxSize counts entries, because sizeOf is not overridden here.
        super(maxSize);
    }
}
