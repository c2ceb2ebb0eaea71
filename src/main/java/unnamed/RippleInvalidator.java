package unnamed;

import kotlin.jvm.functions.Function0;

// Called when a ripple changed: kind 1 redraws the ripple node.
public final class RippleInvalidator implements Function0<Object> {
    public final DelegatingNode node;
    public final int kind;

    public RippleInvalidator(DelegatingNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A ripple may change after its node detaches; only attached nodes are redrawn.
        if (node.isAttached()) DrawInvalidation.invalidateDraw(node);
        return kotlin.Unit.INSTANCE;
    }
}
