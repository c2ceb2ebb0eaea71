/*
 * Wraps Compose UI's top-level currentValueOf as a static Java method, so a modifier node can read
 * a CompositionLocal's value at its place in the composition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class ModifierLocals {
    // The value of local where the node is composed.
    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
