/*
 * Passes recomposition changed flags through the Compose runtime's updateChangedFlags; update is
 * just an alias.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Changed-flag helpers for recomposition entries.
public final class ComposeFlags {
    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChanged(flags);
    }
}
