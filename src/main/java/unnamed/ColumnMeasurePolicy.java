/*
 * Measure policy for a vertical column: the main axis is height and the cross axis is width.
 * measure hands the incoming constraint bounds and a fresh placeable array to measureLayout,
 * passing this policy as the strategy. computeOffsets stacks children top to bottom with no gap,
 * and horizontal placement uses the single alignment field.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasureStrategy, AxisLayout {
	public final HorizontalAlignment horizontalAlignment;
	public ColumnMeasurePolicy(HorizontalAlignment horizontalAlignment) {
    	this.horizontalAlignment = horizontalAlignment;
    }
	@Override
	public final int getMainSize(PlaceableItem $this$mainAxisSize) {
    	return $this$mainAxisSize.height;
    }
	@Override
	public final int getCrossSize(PlaceableItem $this$crossAxisSize) {
    	return $this$crossAxisSize.width;
    }
	@Override
	public final long packConstraints(int minMeasurableMainSize, int maxMeasurableMainSize, int maxMeasurableCrossSize, boolean isInfinity) {
    	// The minimum cross size is fixed at 0, so children may be narrower than the column.
    	int minCrossSize = 0;
    	if (isInfinity)
    		return Checks.packInfinite(minCrossSize, maxMeasurableCrossSize, minMeasurableMainSize, maxMeasurableMainSize);

    	return ConstraintValues.pack(minCrossSize, maxMeasurableCrossSize, minMeasurableMainSize, maxMeasurableMainSize);
    }
	@Override
	public final MeasureOutput layoutChildren(PlaceableItem[] placeables, MeasureContext receiver, int[] sizes, int containerSize, int maxChildCrossSize) {
    	Placement placement = new Placement(placeables, this, maxChildCrossSize, 
    		receiver, sizes);
    	// The layout is as wide as the widest child's cross size and as tall as containerSize.
    	return receiver.layout(maxChildCrossSize, containerSize, Modifier2.EMPTY, placement);
    }
	@Override
	public final void computeOffsets(int size, int[] sizes, int[] outPositions, MeasureContext density) {
    	int currentOffset = 0;
    	int n = sizes.length;
    	// Offsets are running sums of the sizes: sizes {10, 20, 5} give positions {0, 10, 30}.
    	for (int i = 0; i < n; i = i + 1) {
    		outPositions[i] = currentOffset;
    		currentOffset = currentOffset + sizes[i];
    	}
    }
	@Override
	public final MeasureOutput measure(MeasureContext $this$measure, List measurables, long constraints) {
    	// The spacing argument is toPx(0), so children are placed with no gap.
    	MeasureOutput measureResult = LayoutKt.measureLayout(this, 
    		Dimensions.minWidth(constraints), 
    		Dimensions.maxWidth(constraints), 
    		Dimensions.minHeight(constraints), 
    		Dimensions.maxHeight(constraints), 
    		$this$measure.toPx(0.0f), 
    		$this$measure, 
    		measurables, 
    		new PlaceableItem[measurables.size()], 
    		measurables.size());
    	return measureResult;
    }
	@Override
	public final boolean equals(Object o) {
    	if (this == o)
    		return true;

    	if (!(o instanceof ColumnMeasurePolicy))
    		return false;

    	ColumnMeasurePolicy other = (ColumnMeasurePolicy)o;

    	// Equality depends only on the alignment, because the vertical arrangement is a shared
    	// constant.
    	if (!horizontalAlignment.equals(other.horizontalAlignment))
    		return false;

    	return true;
    }
	@Override
	public final int hashCode() {
    	// Uses the usual 31-multiplier mix of the shared arrangement's hash and the raw float bits
    	// of the alignment bias.
    	int result = Arrangements.vertical.hashCode();
    	result = 31 * result + Float.floatToIntBits(horizontalAlignment.bias);
    	return result;
    }
	@Override
	public final String toString() {
    	return "ColumnMeasurePolicy(verticalArrangement=" + Arrangements.vertical + ", horizontalAlignment=" + horizontalAlignment + ")";
    }
}
