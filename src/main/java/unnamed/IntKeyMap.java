package unnamed;

import android.util.SparseArray;

// A map from int keys to values.
public class IntKeyMap extends SparseArray<Object> {
}
