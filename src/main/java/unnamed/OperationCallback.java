package unnamed;

// Receives the result of an operation.
public abstract class OperationCallback {
    /**
     * Gets the operation's result, such as a paid dialog's result code.
     */
    public abstract void onResult(Object result);
}
