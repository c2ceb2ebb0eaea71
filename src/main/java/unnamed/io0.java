package unnamed;

import androidx.compose.ui.node.DrawModifierNodeKt;

// Node helpers.
public final class io0 {
    // Asks for the node to be drawn again.
    public static void G(jw0 node) {
        // Redraws only; measurement and layout are not requested again.
        DrawModifierNodeKt.invalidateDraw(node);
    }
}
