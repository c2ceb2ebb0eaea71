package unnamed;

// A resolved result chained to the one before.
public class ResultHolder {
    public final Object current;
    public final ResultHolder previous;

    public ResultHolder(TypefaceOutcome result, ResultHolder previous) {
        // Only the outcome's value is kept, not the outcome object.
        this.current = result.value;
        this.previous = previous;
    }
}
