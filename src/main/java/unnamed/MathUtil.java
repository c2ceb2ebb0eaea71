package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

// Number helpers. It is also the base of view-animator listeners whose subclasses override the
// plain onAnimationStart()/onAnimationEnd() hooks (ViewAnimationListener).
public class MathUtil extends ViewPropertyAnimatorListenerAdapter {
    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    public void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    // A random whole number from the range's start up to (not including) its end.
    public static long randomIn(Range range) {
        return (long) range.start + (long) (Randoms.DEFAULT.nextDouble() * (range.end - range.start));
    }

    // Maps value from [inMin, inMax] onto [outMin, outMax] (not clamped).
    public static float map(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    // count names with numbers from start on, e.g. (3, 1, "a_") gives a_1, a_2, a_3.
    public static String[] numberedNames(int count, int start, String prefix) {
        return StringSequences.numbered(count, start, prefix);
    }

    // The value's place from inMin to inMax carried over to outMin to outMax, kept within them.
    public static float mapRange(float value, float inMin, float inMax, float outMin, float outMax) {
        float t = Math.min(Math.max((value - inMin) / (inMax - inMin), 0.0f), 1.0f);
        return outMin + (outMax - outMin) * t;
    }

    // A wait step of the timer's random length.
    public static DelayAction asCommand(RetryTimer timer) {
        return new DelayAction(timer.nextDelay());
    }
}
