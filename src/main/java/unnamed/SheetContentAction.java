/*
 * A single bp1 whose index selects a branch. Indices 0 through 5 each invoke the stored callback
 * and return yp5.a. Any other index returns SheetContentBoxKt.c applied to the callback, without
 * calling invoke on it here.
 */
package unnamed;

import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentBoxKt;

public final class SheetContentAction implements bp1 {
    public final int index;
    public final bp1 callback;

    public SheetContentAction(int index, bp1 callback) {

        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // The six numbered cases behave the same way; only the default branch differs.
            case 0:

                yp5 unit = yp5.a;
                this.callback.invoke();

                return unit;
            case 1:

                yp5 unit2 = yp5.a;
                this.callback.invoke();

                return unit2;
            case 2:

                yp5 unit3 = yp5.a;
                this.callback.invoke();

                return unit3;
            case 3:

                yp5 unit4 = yp5.a;
                this.callback.invoke();

                return unit4;
            case 4:

                yp5 unit5 = yp5.a;
                this.callback.invoke();

                return unit5;
            case 5:

                yp5 unit6 = yp5.a;
                this.callback.invoke();

                return unit6;
            default:

                return SheetContentBoxKt.c(this.callback);
        }
    }
}
