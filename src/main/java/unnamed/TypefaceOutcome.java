/*
 * Wraps one resolved typeface value, set once at construction.
 */
package unnamed;

// A resolved typeface.
public class TypefaceOutcome {
    public final Object value;

    public TypefaceOutcome(Object value) {
        this.value = value;
    }
}
