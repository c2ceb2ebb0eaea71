package unnamed;

import kotlin.jvm.functions.Function1;

// A change of a form value: the state it writes and how it transforms the input.
public class ValueChange {
    public final StateHolder stateRef;
    public final Function1<Object, Object> transform;

    public ValueChange(StateHolder stateRef, Function1<Object, Object> transform) {
        this.stateRef = stateRef;
        this.transform = transform;
    }

    /**
     * Only maps the input; writing the result to stateRef is left to the caller.
     */
    public Object transform(Object input) {
        return transform.invoke(input);
    }
}
