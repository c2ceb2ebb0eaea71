package unnamed;

import android.view.View;

// The autofill content types a node takes.
public final class Validators {
    /**
     * Boxed copies of the platform's View autofill type constants.
     */
    public static final Integer TEXT = View.AUTOFILL_TYPE_TEXT;
    public static final Integer TOGGLE = View.AUTOFILL_TYPE_TOGGLE;
}
