package unnamed;

import androidx.compose.animation.core.SpringSpec;

// A critically damped spring: value is its stiffness, limit the distance below which it counts as arrived.
public final class SpringConfig extends FloatSource {
    public final Float limit;

    public SpringConfig(Float limit, float stiffness) {
        this.limit = limit;
        this.value = stiffness;
    }

    public SpringSpec<Float> toSpec() {
        // A damping ratio of 1 is critical damping; limit may be null.
        return new SpringSpec<>(1f, value, limit);
    }
}
