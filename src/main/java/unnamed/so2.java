package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.IntRange;

// The state of a lazy list: its scroll position (d) holds the nearest range of item indices (f) to keep keys for.
public class so2 {
    public final Position d = new Position();

    public static class Position {
        /**
         * Structural equality skips updates when an equal range is set, so readers aren't
         * invalidated.
         */
        public final MutableState<IntRange> f = SnapshotStateKt.mutableStateOf(new IntRange(0, 0), SnapshotStateKt.structuralEqualityPolicy());
    }
}
