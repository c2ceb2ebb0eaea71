/*
 * Keeps the arguments of one SheetContent.render call and replays them when invoked with a
 * Composer and an int, then returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SheetContentLambda implements Lambda2 {
    public final String text;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final Lambda1 function1;
    public final int mode;
    public final boolean enabled;
    public final int offset;
    public final int limit;
    public final int changed;
    public final int defaults;

    public SheetContentLambda(String str, Modifier modifier, SheetState sheetState, Lambda1 function1, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.text = str;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.function1 = function1;
        this.mode = i;
        this.enabled = z;
        this.offset = i2;
        this.limit = i3;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed is passed with its lowest bit set through Snapshots.updateFlags, while defaults
        // is passed unchanged.
        SheetContent.render(this.text, this.modifier, this.sheetState, this.function1, this.mode, this.enabled, this.offset, this.limit, (Composer) obj, Snapshots.updateFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
