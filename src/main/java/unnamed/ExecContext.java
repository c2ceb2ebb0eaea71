package unnamed;

// The context a flow's producer runs in.
public interface ExecContext extends CoroutineContext {
    // fold with the step first.
    default Object fold(FoldStep step, Object initial) {
        // Only swaps the arguments into the context's own fold order.
        return fold(initial, step);
    }
}
