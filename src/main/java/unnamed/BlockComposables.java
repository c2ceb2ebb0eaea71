/*
 * Runs a block's content inside a restartable Compose group, skipping it when shouldCompose says
 * no, and hands the runtime a lambda so it can recompose the block by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class BlockComposables {
    // Composes content with the block state and slot value; recomposition restarts it through a ComposeBlockLambda.
    public static void block(BlockState state, SlotValue slot, ComposableContent content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1375208474);
        // True when bit 0 of changed is set or the composer sees any of the three arguments differ
        // from last time.
        boolean changedArgs = (changed & 1) != 0 | c.changed(state) | c.changed(slot) | c.changed(content);
        if (new ComposerState(c).shouldCompose(changed & 1, changedArgs)) content.compose(state, slot, c, 0);
        else c.skipToGroupEnd();
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope((Function2) new ComposeBlockLambda(state, slot, content, changed));
    }
}
