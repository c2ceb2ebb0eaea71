package unnamed;

// One action of a batch.
public interface BatchAction {
    /**
     * Applies this action within the given batch scope.
     */
    void apply(BatchScope scope);
}
