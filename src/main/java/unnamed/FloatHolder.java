package unnamed;

import androidx.compose.animation.core.Animatable;

// An animated float and its value as a readable state.
public final class FloatHolder {
    public final Animatable<Float, ?> animatable;
    public final ReadableState internalState;

    @SuppressWarnings("unchecked")
    public FloatHolder(Float initial, StateHolderFactory factory, Float limit) {
        // The limit goes in as the animatable's visibility threshold.
        animatable = new Animatable<>(initial, factory.converter, limit, "FloatAnimation");
        // Reads the animatable on every access, so it follows a running animation.
        internalState = animatable::getValue;
    }
}
