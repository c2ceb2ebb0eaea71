package unnamed;

// Result helpers of the compose code.
public final class by3 {
    // Throws the failure a resumed coroutine was given.
    public static void a0(Object result) {
        // Returns normally when the result holds a value rather than a failure.
        ResultUtils.throwOnFailure(result);
    }
}
