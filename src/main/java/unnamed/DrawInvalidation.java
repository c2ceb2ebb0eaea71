package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/**
 * Wraps Compose's top-level invalidateDraw as a static Java call.
 */
public final class DrawInvalidation {
    // Asks for the node to be drawn again.
    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }
}
