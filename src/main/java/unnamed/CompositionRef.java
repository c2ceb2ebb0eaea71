/*
 * Holds one composition state, set once at construction.
 */
package unnamed;

// Refers to a composition.
public class CompositionRef {
    public final CompositionState composition;

    public CompositionRef(CompositionState composition) {
        this.composition = composition;
    }
}
