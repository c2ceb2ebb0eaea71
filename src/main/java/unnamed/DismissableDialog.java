package unnamed;

import kotlin.jvm.functions.Function1;

// A dialog that reports its result to an optional callback once dismissed.
public class DismissableDialog {
    public Function1<Object, Object> callback;
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
