package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Snapshot and recomposition helpers.
public final class Snapshots {
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
