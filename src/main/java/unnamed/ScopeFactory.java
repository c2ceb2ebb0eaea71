package unnamed;

import kotlin.jvm.functions.Function0;

// Makes a new coroutine scope of a composition context.
public final class ScopeFactory implements Function0<Scope> {
    public static final ScopeFactory INSTANCE = new ScopeFactory();

    @Override
    public Scope invoke() {
        // Every call returns a new, distinct scope.
        return new Scope() {
        };
    }
}
