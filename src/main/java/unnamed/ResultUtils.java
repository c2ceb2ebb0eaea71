package unnamed;

import kotlin.ResultKt;

// Helpers for results passed to resumed coroutines.
public final class ResultUtils {
    // Rethrows the exception of a failed result; a value passes.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The value a failed result is passed as.
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
