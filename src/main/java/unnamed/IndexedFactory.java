package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy-value factory; kind selects what it makes (18, 19: an empty list of pending cells).
 */
public final class IndexedFactory implements Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call gives a fresh empty list, never shared between callers.
        return new java.util.ArrayList<>();
    }
}
