package unnamed;

// Kotlin runtime checks.
public final class KtUtils {
    // The path of groups from the root to a group (and slot): the group indexes in order.
    public static java.util.ArrayList collectPath(GroupReader reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        for (int g = group; g >= 0; g = GroupArrays.parentAnchor(reader.groups, g)) path.add(0, g);
        if (slot != null) path.add(slot);
        return path;
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    // Runs block(value) in context without dispatching, with the thread-context elements given.
    @SuppressWarnings("unchecked")
    public static Object runInContext(kotlin.coroutines.CoroutineContext context, Object value, Object countOrElement, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineSuspended.toProject(kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation));
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
