package unnamed;

import kotlin.jvm.functions.Function0;

// A function that gives back a captured value; kind 19: the app update info.
public final class CapturedFunction implements Function0<Object> {
    public final Object value;
    public final int kind;

    public CapturedFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Returns the same captured object on every call, whatever the kind.
        return value;
    }
}
