package unnamed;

// Returned by a suspending step that has not finished yet.
public enum CoroutineSuspended {
    COROUTINE_SUSPENDED;

    // Kotlin's suspended marker as this one, for results handed from kotlinx code to the project's.
    public static Object toProject(Object result) {
        // Compared by identity, because Kotlin's suspended marker is one shared object; only that
        // exact instance is swapped.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? COROUTINE_SUSPENDED : result;
    }

    // This marker as Kotlin's, for results handed back to kotlinx code.
    public static Object toKotlin(Object result) {
        return result == COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }
}
