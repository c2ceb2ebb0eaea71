package unnamed;

import androidx.compose.runtime.Composer;

// Composable content of a block, composed with the block's state and slot value.
public interface ComposableContent {
    /**
     * changed carries Compose's changed flags for the parameters, so the body can skip work when
     * nothing changed.
     */
    void compose(Object state, Object slot, Composer composer, int changed);
}
