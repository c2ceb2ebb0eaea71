package unnamed;

// Runs transactions on its host; complete hands on a frame's outcome (a failure is thrown on).
public class TransactionRunner implements TransactionSource {
    public final TransactionHost host = new TransactionHost();
    public Object lastResult;

    public void complete(TransactionFrame frame, Object startState, Throwable error, Object result) {
        if (error != null) {
            // Unchecked throwables are rethrown as they are; a checked one is wrapped in
            // RuntimeException.
            if (error instanceof RuntimeException) throw (RuntimeException) error;
            if (error instanceof Error) throw (Error) error;
            throw new RuntimeException(error);
        }
        // Set only on success; a failure leaves the previous result.
        lastResult = result;
    }
}
