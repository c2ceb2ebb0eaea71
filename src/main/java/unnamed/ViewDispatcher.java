/*
 * One callback with two behaviors chosen by kind: kind 0 moves focus for a ViewEvent, and any
 * other kind runs a Callback0 on the owner's handler thread. Both return UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewDispatcher extends Lambda implements Callback1 {
    public final int kind;
    public final ViewOwner owner;

    public ViewDispatcher(ViewOwner viewOwner, int i) {
        super(1);
        this.kind = i;
        this.owner = viewOwner;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ViewOwner viewOwner = this.owner;
        switch (i) {
            case 0: {
                int i2 = ((ViewEvent) object).direction;
                BaseFocusOwner baseFocusOwner = (BaseFocusOwner) viewOwner.getFocusOwner();
                ViewOwner viewOwner2 = (ViewOwner) baseFocusOwner.view;
                DrawCommand drawCommandL0 = new DrawCommand();
                drawCommandL0.result = Boolean.FALSE;
                // Focus state is captured before the move so it can be compared with the state
                // afterwards.
                FocusState focusInvalidator = baseFocusOwner.getFocusState();
                // The move starts from the embedded view's focus rect in the event's direction,
                // and FocusCallback receives the result holder that starts at FALSE.
                Boolean boolA = baseFocusOwner.moveFocus(i2, viewOwner2.getEmbeddedViewFocusRect(), new FocusCallback(drawCommandL0, i2));
                if ((!Objects2.equal(boolA, Boolean.TRUE) || focusInvalidator == baseFocusOwner.getFocusState())
                        && boolA != null && drawCommandL0.result != null && boolA) {
                    ((Boolean) drawCommandL0.result).getClass();
                }
                return unit;
            }
            default: {
                Callback0 callback0 = (Callback0) object;
                viewOwner.getUncaughtExceptionHandler$ui();
                Handler handler = viewOwner.getHandler();
                // Runs the callback inline when already on the handler's looper and posts it
                // otherwise; with no handler, it runs inline only on a thread without a looper and
                // is dropped otherwise.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback0.invoke();
                } else {
                    Handler handler2 = viewOwner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new CallbackRunnable(1, callback0));
                    }
                }
                return unit;
            }
        }
    }
}
