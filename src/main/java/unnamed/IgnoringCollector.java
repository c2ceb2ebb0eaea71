/*
 * Emit returns the unit value at once without touching the continuation, so callers never suspend.
 */
package unnamed;

// Drops every value.
public final class IgnoringCollector implements ValueCollector {
    public static final IgnoringCollector INSTANCE = new IgnoringCollector();

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<Object> continuation) {
        return UnitValue.INSTANCE;
    }
}
