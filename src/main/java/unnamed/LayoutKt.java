package unnamed;

import java.util.List;

/**
 * Measures the children of a row or column one after another along the main axis, each in the
 * main-axis space left, then lays them out at the policy's offsets.
 */
public final class LayoutKt {
    public static MeasureOutput measureLayout(AxisLayout policy, int crossMin, int crossMax, int mainMin, int mainMax, float spacing,
            MeasureContext scope, List measurables, PlaceableItem[] placeables, int count) {
        // Spacing is rounded to whole pixels: 7.5 becomes 8.
        int gap = Math.round(spacing);
        boolean infinite = mainMax == ConstraintValues.INFINITY;
        int mainUsed = 0;
        int crossSize = 0;
        for (int i = 0; i < count; i++) {
            // Each child gets the main-axis space still left, never below 0; an unbounded axis
            // stays unbounded.
            int left = infinite ? ConstraintValues.INFINITY : Math.max(0, mainMax - mainUsed);
            PlaceableItem p = ((MeasurableChild) measurables.get(i)).measure(policy.packConstraints(0, left, crossMax, infinite));
            placeables[i] = p;
            // Spacing follows every child but the last: sizes 30 and 40 with gap 8 use 78.
            mainUsed += policy.getMainSize(p) + (i < count - 1 ? gap : 0);
            crossSize = Math.max(crossSize, policy.getCrossSize(p));
        }
        // Clamped to mainMax unless unbounded, and never under mainMin.
        int mainSize = Math.max(mainMin, infinite ? mainUsed : Math.min(mainUsed, mainMax));
        crossSize = Math.max(crossMin, Math.min(crossSize, crossMax));
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = policy.getMainSize(placeables[i]);
        }
        int[] positions = new int[count];
        policy.computeOffsets(mainSize, sizes, positions, scope);
        return policy.layoutChildren(placeables, scope, positions, mainSize, crossSize);
    }
}
