/*
 * A function object that, when invoked with a br3 scope, passes the captured placeable,
 * measurable, width, height and the policy's a value to m00.d, together with the current layout
 * direction, and then returns yp5.a.
 */
package unnamed;

public final class DrawLayerAction implements dp1 {

    public final cr3 placeable;
    public final x23 measurable;
    public final d33 measureScope;
    public final int width;
    public final int height;
    public final o00 policy;

    public DrawLayerAction(cr3 placeable, x23 measurable, d33 measureScope, int width, int height, o00 policy) {

        this.placeable = placeable;
        this.measurable = measurable;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override public final Object invoke(Object obj) {

        br3 scope = (br3) obj;

        // The layout direction is read from the measure scope at invoke time, not at construction,
        // so it reflects the scope's value at that moment.
        qm2 layoutDirection = this.measureScope.getLayoutDirection();

        sx sx = policy.a;

        m00.d(scope, placeable, measurable, layoutDirection, width, height, sx);

        return yp5.a;
    }
}
