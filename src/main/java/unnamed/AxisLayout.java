/*
 * Lets one stacking routine serve either direction by asking the implementation for sizes along
 * the main or cross axis, and for constraints packed into a long.
 */
package unnamed;

/**
 * A layout that stacks children along a main axis.
 */
public interface AxisLayout {
    int getMainSize(PlaceableItem placeable);

    int getCrossSize(PlaceableItem placeable);

    long packConstraints(int minMainSize, int maxMainSize, int maxCrossSize, boolean isInfinity);

    MeasureOutput layoutChildren(PlaceableItem[] placeables, MeasureContext scope, int[] positions, int mainSize, int crossSize);

    void computeOffsets(int size, int[] sizes, int[] outPositions, MeasureContext density);
}
