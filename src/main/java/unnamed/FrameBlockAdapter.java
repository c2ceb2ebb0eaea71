package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Hands each animation step to a (value, velocity) block; kind 2 for one float.
public final class FrameBlockAdapter implements Function1<AnimScope, kotlin.Unit> {
    public final int kind;
    public final Function2<Float, Float, kotlin.Unit> block;

    public FrameBlockAdapter(int kind, Function2<Float, Float, kotlin.Unit> block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public kotlin.Unit invoke(AnimScope scope) {
        // The value must be a Float or the cast fails. Only the velocity's first component is
        // passed on.
        block.invoke((Float) scope.valueState.value, scope.velocityVector.valueAt(0));
        return kotlin.Unit.INSTANCE;
    }
}
