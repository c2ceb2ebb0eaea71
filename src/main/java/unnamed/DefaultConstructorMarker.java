package unnamed;

// Marks the synthetic constructor that fills default arguments; never instantiated.
public final class DefaultConstructorMarker {
    /**
     * The private constructor keeps every other class from creating one.
     */
    private DefaultConstructorMarker() {
    }
}
