package unnamed;

import androidx.compose.animation.core.TwoWayConverter;

// Converts the animated values to animation vectors and back.
public final class StateHolderFactory {
    /**
     * A raw type, so conversions are unchecked.
     */
    public final TwoWayConverter converter;

    public StateHolderFactory(TwoWayConverter converter) {
        this.converter = converter;
    }
}
