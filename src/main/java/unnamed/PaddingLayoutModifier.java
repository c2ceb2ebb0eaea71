/*
 * Lays out a single child inset by padding, with start and end resolved for the current layout
 * direction.
 */
package unnamed;

public final class PaddingLayoutModifier extends LifecycleFragment implements MeasurePolicy2 {
    public PaddingSpec paddingValues;

    /**
     * Rejects negative padding through ArgumentChecks.fail and rounds each side to pixels. It
     * measures the child with the constraints shrunk by the horizontal and vertical totals. It
     * then sizes itself to child plus padding, clamped to the incoming constraints, and places the
     * child at (start, top). For example, start 4px, end 6px and a child 100 wide give width 110
     * if allowed, with the child at x 4.
     */
    @Override
    public final LayoutResult measure( LayoutScope receiver, MeasurableChild measurable, long constraints ) {
        float paddingStart = paddingValues.getStart( receiver.getLayoutDirection() );
        float paddingTop = paddingValues.getTop();
        float paddingEnd = paddingValues.getEnd( receiver.getLayoutDirection() );
        float paddingBottom = paddingValues.getBottom();

        // The non-short-circuit & evaluates all four comparisons; any side below zero triggers the
        // failure.
        if (!((DpMath.compare(paddingStart, 0.0f) >= 0) & (DpMath.compare(paddingTop, 0.0f) >= 0) & (DpMath.compare(paddingEnd, 0.0f) >= 0) & (DpMath.compare(paddingBottom, 0.0f) >= 0))) {
            ArgumentChecks.fail("Padding must be non-negative");
        }

        int roundToPx = DrawUtil.roundToPx( receiver, paddingStart);
        int roundToPx2 = DrawUtil.roundToPx( receiver, paddingEnd) + roundToPx;
        int roundToPx3 = DrawUtil.roundToPx( receiver, paddingTop);
        int roundToPx4 = DrawUtil.roundToPx( receiver, paddingBottom) + roundToPx3;

        // Negative offsets shrink the constraints by the padding totals before the child is
        // measured.
        int constraintswidth = -roundToPx2;
        int constraintsheight = -roundToPx4;

        PlacedChild placeable = measurable.measure(ConstraintsUtil.offset(constraintswidth, constraintsheight, constraints));

        int wrapContentWidth = ConstraintsUtil.constrainWidth(placeable.width + roundToPx2, constraints);
        int wrapContentHeight = ConstraintsUtil.constrainHeight(placeable.height + roundToPx4, constraints);
        
        PlacementBlock placementBlock = new PlacementBlock(placeable, roundToPx, roundToPx3, 1);
        
        return receiver.layout(wrapContentWidth, wrapContentHeight, Modifier2.empty, placementBlock);
    }
}
