/*
 * Measures one child under the packed constraints and returns the layout result built in the given
 * scope.
 */
package unnamed;

public interface MeasurePolicy2 extends ModifierBase {
    LayoutResult measure( LayoutScope measureScope, MeasurableChild measurable, long constraints );
}
