package unnamed;

import kotlin.jvm.functions.Function1;

// A block run on stored data; kind 3 reads the data as it is.
public final class BinderLifecycle implements Function1<Object, Object> {
    public final int kind;
    public final Object arg;

    public BinderLifecycle(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object data) {
        // Only kind 3 is known; any other kind throws instead of returning a value.
        if (kind == 3) return data;
        throw new IllegalArgumentException("kind " + kind);
    }
}
