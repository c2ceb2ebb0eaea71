/*
 * Draws a press ripple for a Compose node, using a pooled Android ripple from a RippleHost.
 * startRipple creates the host on first use from the current View, takes a ripple for this node
 * and starts it. drawRipple updates the ripple and paints it on the native canvas. pauseRipple
 * pauses it, and releaseRipple returns it to the host's pool. The host and the current ripple stay
 * on the node between calls.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;

public final class RippleIndicationNode extends DelegatingNode implements IndicationNode {
    public RippleHost host;
    public Ripple ripple;

    @Override
    public final void releaseRipple() {
        RippleHost rippleHost = this.host;
        if (rippleHost == null) {
            return;
        }
        // Clearing the node's reference and requesting a redraw first means the next draw paints
        // nothing, even when the host has no ripple for this node.
        clearRipple();
        RippleMap propertyHolder = rippleHost.holder;
        // The host keeps a node-to-ripple map and a ripple-to-indication map. Both entries are
        // removed before the ripple returns to the pool, so a later node reuses it without stale
        // links.
        Ripple ripple = (Ripple) ((LinkedHashMap) propertyHolder.ripples).get(this);
        if (ripple != null) {
            ripple.finish();
            LinkedHashMap ripples = (LinkedHashMap) propertyHolder.ripples;
            Ripple ripple2 = (Ripple) ripples.get(this);
            if (ripple2 != null) {
                ((LinkedHashMap) propertyHolder.indications).remove(ripple2);
            }
            ripples.remove(this);
            rippleHost.pool.add(ripple);
        }
    }

    @Override
    public final void startRipple(InteractionSource interactionSource, long j, float f) {
        Ripple ripple;
        RippleHost rippleHost = this.host;
        if (rippleHost == null) {
            // The host is created lazily from the LocalView composition local, so it exists only
            // after the first press.
            rippleHost = RippleHostFactory.create(RippleHostFactory.forView((View) ModifierLocals.currentValueOf(this, AndroidCompositionLocals_androidKt.getLocalView())));
            this.host = rippleHost;
        }
        RippleHost rippleHost2 = rippleHost;
        ripple = rippleHost2.create(this);
        long j2 = this.color.produce();
        this.invalidate.invoke();
        RippleInvalidator rippleInvalidator = new RippleInvalidator(this, 1);
        // The radius is rounded to whole pixels, and the colour is read fresh at start. The 0.1f
        // constant is the same one drawRipple passes to update.
        ripple.start(interactionSource, this.bounded, j, CollectionUtils.roundToInt(f), j2, 0.1f, rippleInvalidator);
        this.ripple = ripple;
        DrawInvalidation.invalidateDraw(this);
    }

    @Override
    public final void drawRipple(DrawScope drawScope) {
        Canvas canvas = drawScope.drawContext.canvas.getCanvas();
        Ripple ripple = this.ripple;
        if (ripple == null) {
            return;
        }
        // Size and colour are read again on every draw, so a resized node or a changed colour is
        // applied before painting.
        long size = this.size;
        long j = this.color.produce();
        this.invalidate.invoke();
        ripple.update(size, j, 0.1f);
        ripple.draw(CanvasConversions.asNativeCanvas(canvas));
    }

    @Override
    public final void pauseRipple(InteractionSource interactionSource) {
        Ripple ripple = this.ripple;
        if (ripple == null) {
            return;
        }
        ripple.pause();
    }

    @Override
    public final void clearRipple() {
        this.ripple = null;
        DrawInvalidation.invalidateDraw(this);
    }

    public RippleIndicationNode(InteractionSourceHolder interactionSourceHolder, boolean z, float f, ColorProducer colorProducer, RippleAlpha rippleAlpha) {
        super(interactionSourceHolder, z, f, colorProducer, rippleAlpha);
    }
}
