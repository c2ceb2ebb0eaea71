package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// An event listener given as a Kotlin function of the event, or of nothing; equal when the functions are.
public final class FunctionListener implements EventListener {
    public final Object function;

    /**
     * function must not be null, because equals and hashCode call it.
     */
    public FunctionListener(Object function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(Object event) {
        // unnamed.Function1 extends Kotlin's Function1, so both branches reach the same invoke.
        // Anything that is neither must be a Function0, or the cast throws ClassCastException.
        if (function instanceof unnamed.Function1) ((unnamed.Function1) function).invoke(event);
        else if (function instanceof Function1) ((Function1<Object, ?>) function).invoke(event);
        else ((Function0<?>) function).invoke();
    }

    @Override
    public boolean equals(Object o) {
        // Equality goes by the wrapped function, so a new listener around an equal function
        // removes the one added earlier.
        return o instanceof FunctionListener && ((FunctionListener) o).function.equals(function);
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
