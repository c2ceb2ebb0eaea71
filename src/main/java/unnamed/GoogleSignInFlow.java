package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The sign-in flow's result callbacks: a token or an error message with a code.
public class GoogleSignInFlow {
    /**
     * Both callbacks are null until set, so check them before invoking.
     */
    public Function1<String, Unit> onToken;
    public Function2<String, Integer, Unit> onError;
}
