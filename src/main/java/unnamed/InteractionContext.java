package unnamed;

// Who takes part in an interaction.
public class InteractionContext {
    /**
     * Null until set to whoever starts the interaction.
     */
    public Object initiator;
}
