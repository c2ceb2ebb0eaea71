/*
 * Builds and refreshes LambdaModifierNode instances that hold a ComputeFunction. create makes a
 * node with the default configuration and this factory's function. update swaps the function on a
 * reused node, recomputes the value from the node's scope and invalidates the node only when that
 * value changed. Equality and hashing go by the identity of the held function, so two factories
 * wrapping the same function object are interchangeable.
 */
package unnamed;

final class LambdaModifierFactory extends ModifierFactory
{
    public final ComputeFunction function;


    public LambdaModifierFactory(ComputeFunction function)
    {
        this.function = function;
    }
    @Override
    public final ModifierNode create()
    {
        NodeConfiguration configuration = NodeConfiguration.DEFAULT;
        LambdaModifierNode node = new LambdaModifierNode(configuration);
        node.function = function;

        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode)
    {
        LambdaModifierNode node = (LambdaModifierNode) modifierNode;
        ComputeFunction oldFunction = node.function;
        ComputeFunction newFunction = function;

        // This is a reference comparison, so a distinct but equivalent function still triggers the
        // swap and the recompute.
        if ((oldFunction != newFunction))
        {
            node.function = newFunction;
            NodeScope scope = node.scope;

            // Recompute only when the node already has a scope
            if (scope != null)
            {
                // The result is cast, so a function returning anything but a ComputedValue throws
                // ClassCastException here.
                ComputedValue newValue = (ComputedValue) newFunction.invoke(scope);

                if (!Checks.areEqual(newValue, node.value))
                {
                    // The node is invalidated only when the value really differs, so a new
                    // function that yields an equal value causes no redraw.
                    node.value = newValue;
                    node.invalidate();
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else
            {
                boolean result;
                check:
                {
                    if (other instanceof LambdaModifierFactory)
                        if (function == ((LambdaModifierFactory) other).function)
                        {
                            result = true;
                            break check;
                        }

                    result = false;
                }

                return result;
            }
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
