package unnamed;

// Has a stage whose renderer draws pooled widgets.
public interface PoolOwner {
    /**
     * Callers reach the pooled widgets' renderer through this stage.
     */
    Stage stage();
}
