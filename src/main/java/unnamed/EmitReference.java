/*
 * Adapts Emitter.emit to a three-argument Function3: the shared EMIT instance forwards each invoke
 * to emit on its first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EmitReference extends FunctionReferenceBase implements Function3 {
    public static final EmitReference EMIT = new EmitReference(3, Emitter.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException when the first argument is not an Emitter or the
        // third is not a Continuation2.
        return ((Emitter) obj).emit(obj2, (Continuation2) obj3);
    }
}
