package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Kotlin runtime helpers: late-init failures and coroutine launch.
public final class ec2 {
    // Fails on a late-initialised property read before it was set.
    public static void Q(String name) {
        // Always throws and never returns normally.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    // Launches block in scope; bit 1 of defaults means no extra context.
    public static Job E(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A null context also falls back to the empty context.
        if ((defaults & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        // The block starts at once (DEFAULT start) rather than lazily.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    // Null-safe equality.
    public static boolean c(Object a, Object b) {
        // Uses a's equals, so swapping the arguments can change the answer when equals is
        // asymmetric.
        return a == null ? b == null : a.equals(b);
    }
}
