package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DrawModifierNode;

// The base of a ripple node: draws the content, then the ripple over it in the node's size.
public abstract class DelegatingNode extends Modifier.Node implements CompositionLocalConsumerModifierNode, DrawModifierNode, IndicationNode {
    public final InteractionSourceHolder interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorProducer color;
    // The ripple alpha source, read before each colour update.
    public final RippleAlpha invalidate;
    // The drawn area as a packed compose Size (width in the high 32 bits).
    public long size;

    public DelegatingNode(InteractionSourceHolder interactionSource, boolean bounded, float radius, ColorProducer color, RippleAlpha alpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.invalidate = alpha;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        // The content is drawn first so the ripple lands on top of it.
        scope.drawContent();
        android.graphics.Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
        // The ripple size comes from the canvas clip bounds, not from the draw scope's own size.
        Rect clip = nativeCanvas.getClipBounds();
        // Packs the clip as a compose Size: a 200x100 clip keeps 200f's bits in the high word and
        // 100f's in the low; the mask stops the height's bits from spilling into the width.
        size = (long) Float.floatToRawIntBits(clip.width()) << 32 | (Float.floatToRawIntBits(clip.height()) & 0xFFFFFFFFL);
        DrawScope drawScope = new DrawScope();
        // Wraps the same native canvas, so the ripple draws into this pass rather than a separate
        // layer.
        drawScope.drawContext.canvas.target = new Canvas(nativeCanvas);
        drawRipple(drawScope);
    }
}
