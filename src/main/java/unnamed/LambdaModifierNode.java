package unnamed;

/**
 * Node whose value is its function applied to its scope.
 */
public final class LambdaModifierNode extends ModifierNode {
    /**
     * Fixed at construction; function, scope and value start null until set.
     */
    public final NodeConfiguration configuration;
    public ComputeFunction function;
    public NodeScope scope;
    public ComputedValue value;

    public LambdaModifierNode(NodeConfiguration configuration) {
        this.configuration = configuration;
    }
}
