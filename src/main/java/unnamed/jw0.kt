package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

// The default indication: draws the content, then a dark veil while pressed (B), a lighter one while
// hovered (C) or focused (D).
class jw0 : Modifier.Node(), DrawModifierNode {
    var B = false
    var C = false
    var D = false

    override fun ContentDrawScope.draw() {
        drawContent()
        // Drawn after the content so it lies on top; pressed takes precedence, so at most one veil
        // is drawn.
        if (B) drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        else if (C || D) drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
    }
}
