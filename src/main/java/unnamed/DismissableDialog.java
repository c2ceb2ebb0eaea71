package unnamed;

import kotlin.jvm.functions.Function1;

// A dialog with an optional callback, which the code that dismisses it calls with the dialog's result.
public class DismissableDialog {
    public Function1<Object, Object> callback;
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
