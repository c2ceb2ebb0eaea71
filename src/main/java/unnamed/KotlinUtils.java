/*
 * Java-callable helpers matching Kotlin runtime pieces: the lateinit error, null-safe equality and
 * a launch that forwards its arguments.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

// Errors of Kotlin's late-initialised properties.
public final class KotlinUtils {
    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a's equals decides, so a non-null a with a null b is
        // unequal.
        return a == null ? b == null : a.equals(b);
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return ec2.E(scope, context, block, defaults);
    }
}
