/*
 * Places each child at a y taken from positions at the same index and an x from the policy's
 * horizontal alignment within crossSize, honouring the layout direction. Run it once positions is
 * filled, since it reads one entry per placeable.
 */
package unnamed;

/**
 * Places a row's or column's children at their main-axis positions, aligned on the cross axis.
 */
public final class Placement implements Runnable {
    public final PlaceableItem[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossSize;
    public final MeasureContext scope;
    public final int[] positions;

    public Placement(PlaceableItem[] placeables, ColumnMeasurePolicy policy, int crossSize, MeasureContext scope, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossSize = crossSize;
        this.scope = scope;
        this.positions = positions;
    }

    @Override
    public void run() {
        for (int i = 0; i < placeables.length; i++) {
            PlaceableItem p = placeables[i];
            // The policy measures the child's cross extent, and the alignment turns that into an x
            // offset within crossSize.
            int cross = policy.horizontalAlignment.align(policy.getCrossSize(p), crossSize, scope.getLayoutDirection());
            p.place(cross, positions[i]);
        }
    }
}
