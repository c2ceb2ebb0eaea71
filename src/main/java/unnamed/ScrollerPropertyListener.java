/*
 * A single invoke maps each watched CellScroller property to its reaction. Only the new value is
 * read, the property and old value are ignored, and Unit is returned for every kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Reacts to a CellScroller property change; kind 0 orientation, 1 scrollX, 2 selectedIndex,
 * 3 isDragged.
 */
public final class ScrollerPropertyListener implements Function3<Object, Object, Object, Object> {
    public final CellScroller scroller;
    public final int kind;

    public ScrollerPropertyListener(CellScroller scroller, int kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object property, Object oldValue, Object newValue) {
        switch (kind) {
            case 0:
                // An orientation change only flags the size as changed; no layout happens here.
                scroller.sizeChanged = true;
                break;
            case 1:
                // The content follows the scroll position.
                scroller.host.setX(((Number) newValue).floatValue());
                break;
            case 2:
                scroller.updateScrollPosition();
                break;
            default:
                // Kind 3, and any kind above 2, forwards the new dragged value to dragEvent.
                scroller.dragEvent.dispatch(newValue);
        }
        return Unit.INSTANCE;
    }
}
