package unnamed;

import androidx.compose.animation.core.SpringSpec;

import kotlin.jvm.functions.Function0;

// Builds an animation spec; kind 23 builds the default spring (no bounce, medium stiffness).
public final class SpecLambda implements Function0<Object> {
    public final int kind;

    public SpecLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 23 is handled; any other kind fails at once.
        if (kind != 23) throw new IllegalStateException("SpecLambda kind " + kind);
        // Damping ratio 1, stiffness 1500 and no visibility threshold.
        return new SpringSpec<Object>(1f, 1500f, null);
    }
}
