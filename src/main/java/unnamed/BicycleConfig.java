package unnamed;

import java.util.function.Supplier;

// The bicycle ride's setup: the riding gait, its one-shot sounds and how often they play.
public final class BicycleConfig {
    public static final IntervalSpec soundIntervalRange = new IntervalSpec(5000L, 15000L);
    public static final String[] trackSounds = new String[0];
    /**
     * Each call makes a new gait, so rides never share one animation template.
     */
    public static final Supplier<AnimationTemplate> gaitProvider = () -> new GaitWithScale("bike/riding", 1.0f);
}
