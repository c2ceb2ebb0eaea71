/*
 * Subclasses supply interpolate(); getValue() clamps fractions outside the keyframes' range to the
 * first or last value.
 */
package unnamed;

// Keyframes in fraction order; getValue() interpolates between the two that surround a fraction.
public abstract class KeyframeSeries {
    public final AnimationKeyframe[] keyframes;

    public KeyframeSeries(AnimationKeyframe[] keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object interpolate(float fraction, Object start, Object end);

    public Object getValue(float fraction) {
        AnimationKeyframe[] k = keyframes;
        if (fraction <= k[0].fraction) return k[0].value;
        for (int i = 1; i < k.length; i++) {
            if (fraction <= k[i].fraction) {
                float span = k[i].fraction - k[i - 1].fraction;
                // Progress within the segment: with keys at 0 and 0.5, fraction 0.25 gives t =
                // 0.5; coincident keys give t = 1, the later value.
                float t = span == 0 ? 1 : (fraction - k[i - 1].fraction) / span;
                return interpolate(t, k[i - 1].value, k[i].value);
            }
        }
        return k[k.length - 1].value;
    }
}
